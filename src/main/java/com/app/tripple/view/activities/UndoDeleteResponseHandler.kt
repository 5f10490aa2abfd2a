/*
 * Handles the result of an undo-delete call, with the progress indicator following the status. On
 * success it records the analytics event, hides the account-deletion countdown and toasts the
 * server's message. Errors go through AppUtils.
 */
package com.app.tripple.view.activities

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils

class UndoDeleteResponseHandler(private val activity: HomeActivity) : (ApiResponse<CommonBaseResponse?>?) -> Unit {
    override fun invoke(baseResponse: ApiResponse<CommonBaseResponse?>?) {
        // A null response yields a null status and falls to the else branch's generic error toast,
        // which is why baseResponse can be used without a null check inside the named branches.
        when (baseResponse?.status) {
            Status.LOADING -> activity.showProgress()
            Status.SUCCESS -> {
                activity.hideProgress()
                activity.setMixPanelUndoDelete()
                activity.showDeleteAccountCountdown(0, show = false)
                // The toast receives data?.message as is, so a missing body or message reaches
                // toastSuccess as null.
                AppUtils.toastSuccess(activity, baseResponse.data?.message)
            }
            Status.ERROR -> {
                activity.hideProgress()
                // Missing error details fall back to code 400 and the internal_server_error
                // string.
                AppUtils.errorFromApi(
                    activity,
                    baseResponse.error?.code ?: 400,
                    baseResponse.error?.message ?: activity.getString(R.string.internal_server_error)
                )
            }
            else -> AppUtils.toastError(activity, activity.getString(R.string.something_went_wrong))
        }
    }
}
