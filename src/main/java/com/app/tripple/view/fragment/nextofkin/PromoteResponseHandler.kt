/*
 * Applies a successful secondary-to-primary promotion locally, so the screen updates without
 * fetching the list again. The secondary kin object moves into the primary slot, its details are
 * saved as the primary through AppUtils.storeNokUserDetails, and the secondary slot and its saved
 * entry are cleared before the view is rebound.
 */
package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

internal class PromoteResponseHandler(
    private val fragment: NextOfKinFragment
) : (ApiResponse<CommonBaseResponse>) -> Unit {
    override fun invoke(response: ApiResponse<CommonBaseResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                // Must run before the result is built, because every field below is read from
                // primaryKin.
                fragment.kinsResult?.myKins?.primaryKin =
                    fragment.kinsResult?.myKins?.secondaryKin
                // The id is fixed at 1 and is_primary is "1", so the stored record is always
                // marked as primary.
                val result = AddNextOfKinResult(
                    id = 1,
                    is_primary = "1",
                    first_name = fragment.kinsResult?.myKins?.primaryKin?.firstName,
                    last_name = fragment.kinsResult?.myKins?.primaryKin?.lastName,
                    is_deceased = fragment.kinsResult?.myKins?.primaryKin?.isDeceased,
                    kin_user_id = fragment.kinsResult?.myKins?.primaryKin?.userId.toString(),
                    profile_pic = fragment.kinsResult?.myKins?.primaryKin?.profilePic,
                    isOther = false,
                    isRequest = false
                )
                AppUtils.storeNokUserDetails(result, fragment.preferenceHelper)
                // After promotion the secondary slot is empty, so its saved details go too;
                // primaryKin still holds the same object, so clearing secondaryKin does not lose
                // it.
                fragment.preferenceHelper.deleteSavedData("secondaryNokDetails")
                fragment.kinsResult?.myKins?.secondaryKin = null
                fragment.bindKinsToViews()
            }
            ApiResponse.Status.LOADING -> (fragment.activity as FragmentActivity?)?.showProgress()
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                val errorCode = response.error?.code
                // Only these three codes show the server's message; other error codes are silent.
                if (errorCode == 400 || errorCode == 401 || errorCode == 500) {
                    AppUtils.toastError(fragment.requireActivity(), response.error!!.message)
                }
            }
            else -> {
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
