/*
 * Turns the server's reply to a next-of-kin removal into screen and storage updates, with the
 * fragment's firstLoad flag choosing whether the primary or the secondary kin was removed. The
 * removed kin is cleared in three places: the saved preference entry, the fragment's in-memory
 * kinsResult and the shared NextOfKinData holder. When the primary goes and a secondary exists, a
 * dialog offers to promote the secondary, and PromoteConfirmAction sends that request. The view is
 * then rebound from kinsResult.
 */
package com.app.tripple.view.fragment.nextofkin

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activities.FragmentActivity

internal class CommonResponseHandler(
    private val fragment: NextOfKinFragment
) : (ApiResponse<CommonBaseResponse>) -> Unit {
    override fun invoke(response: ApiResponse<CommonBaseResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                // firstLoad true means the primary kin was the one removed; otherwise it was the
                // secondary.
                if (fragment.firstLoad) {
                    fragment.preferenceHelper.deleteSavedData("primaryNokDetails")
                    fragment.kinsResult?.myKins?.primaryKin = null
                    NextOfKinData.primaryNextOfkin = PrimaryMaker()
                    // The promotion dialog appears only when a secondary kin exists; with no
                    // secondary, the primary slot is simply left empty.
                    fragment.kinsResult?.myKins?.secondaryKin?.let { secondaryKin ->
                        DialogUtils.selectNextOfKinDialog(
                            context = fragment.requireContext(),
                            title = "${secondaryKin.firstName} ${secondaryKin.lastName}",
                            message = fragment.getString(R.string.promote_to_nok, secondaryKin.firstName, secondaryKin.lastName),
                            profileUrl = secondaryKin.profilePic,
                            action = PromoteConfirmAction(fragment),
                            actionCancel = PromoteCancelAction,
                            firstName = secondaryKin.firstName,
                            lastName = secondaryKin.lastName,
                            isDeceased = secondaryKin.isDeceased,
                            userId = secondaryKin.userId,
                            actionText = "Yes",
                            cancelText = "No"
                        )
                    }
                } else {
                    fragment.kinsResult?.myKins?.secondaryKin = null
                    NextOfKinData.secondaryNextOfkin = SecondaryMaker()
                    fragment.preferenceHelper.deleteSavedData("secondaryNokDetails")
                }
                // Runs on both branches so the view reflects the cleared slot before any dialog
                // answer arrives.
                fragment.bindKinsToViews()
            }
            ApiResponse.Status.LOADING -> (fragment.activity as FragmentActivity?)?.showProgress()
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity?)?.hideProgress()
                val errorCode = response.error?.code
                // Only 400, 401 and 500 show the server's message; any other code, such as 404,
                // hides the progress and shows nothing.
                if (errorCode == 400 || errorCode == 401 || errorCode == 500) {
                    AppUtils.toastError(fragment.requireActivity(), response.error!!.message)
                }
            }
            else -> {
                // Any status other than the three handled above shows the generic internal server
                // error text.
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
