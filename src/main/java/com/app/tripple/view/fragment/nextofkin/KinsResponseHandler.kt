/*
 * Loads the fetched next-of-kin list into the fragment and into the shared ChannelData holder,
 * then rebinds the views. Errors with code 400, 401 or 500 are shown through ComposeUtils, and any
 * other error code shows nothing.
 */
package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.kins.KinsResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.FragmentActivity
import app.ui.compose.ComposeUtils

internal class KinsResponseHandler(
    private val fragment: NextOfKinFragment
) : (ApiResponse<KinsResponse>) -> Unit {
    override fun invoke(response: ApiResponse<KinsResponse>) {
        when (response.status) {
            // No progress is shown while this fetch is loading, unlike the other handlers in this
            // package.
            ApiResponse.Status.LOADING -> Unit
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                // Marks that the fragment's data now comes from this fetch and not from an earlier
                // cached copy.
                fragment.fromChannelCache = true
                // A null data payload leaves kinsResult null, so the next bind shows no kins.
                fragment.kinsResult = response.data?.result
                ChannelData.kinsResult = fragment.kinsResult
                fragment.bindKinsToViews()
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                val errorCode = response.error?.code
                if (errorCode == 400 || errorCode == 401 || errorCode == 500) {
                    ComposeUtils.showResponseError(response, AppUtils, fragment.requireActivity())
                }
            }
            else -> {
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
