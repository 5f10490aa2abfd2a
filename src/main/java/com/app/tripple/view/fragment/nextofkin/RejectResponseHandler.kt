/*
 * Handles the reply to cancelling a kin request the user sent. On success it shows the server's
 * message, removes the matching request from the local list, deletes the saved details for that
 * slot and fetches the kin list again. The fragment's firstLoad flag chooses the primary or the
 * secondary slot throughout.
 */
package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.RejectResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import app.ui.compose.ComposeUtils

internal class RejectResponseHandler(
    private val fragment: NextOfKinFragment
) : (ApiResponse<RejectResponse>) -> Unit {
    override fun invoke(response: ApiResponse<RejectResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                // Falls back to the local updated-successfully text when the server sends no
                // message.
                AppUtils.toastSuccess(fragment.requireActivity(), response.data?.message ?: fragment.getString(R.string.updated_successfully))
                // isPrimary "1" marks the request for the primary slot and "0" the secondary one;
                // only the first match is taken.
                val kinRequest = if (fragment.firstLoad) {
                    fragment.kinsResult?.sentKinRequest?.firstOrNull { it.isPrimary == "1" }
                } else {
                    fragment.kinsResult?.sentKinRequest?.firstOrNull { it.isPrimary == "0" }
                }
                // If no request matches, kinRequest is null and nothing is removed.
                fragment.kinsResult?.sentKinRequest?.remove(kinRequest)
                if (fragment.firstLoad) {
                    fragment.preferenceHelper.deleteSavedData("primaryNokDetails")
                } else {
                    fragment.preferenceHelper.deleteSavedData("secondaryNokDetails")
                }
                // The list is fetched again, so the local removal above only matters until that
                // reply arrives.
                fragment.viewModel.fetchKins(fragment.requestParams)
            }
            ApiResponse.Status.LOADING -> (fragment.activity as FragmentActivity?)?.showProgress()
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                val errorCode = response.error?.code
                // Codes other than 400, 401 and 500 only hide the progress.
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
