/*
 * Maps each state of a common API response onto the screen. Loading shows progress. Success marks
 * the password valid, hides progress, saves two preference flags, and then either opens the
 * witness screen or toasts the server message. Error, or any other status, marks the password
 * invalid.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

/**
 * commonResponse observer
 */
internal class CommonResponseObserver(
    private val view: YourSignatureMedicalView
) : (ApiResponse<CommonBaseResponse>) -> Unit {
    override fun invoke(commonResponse: ApiResponse<CommonBaseResponse>) {
        when (commonResponse.status) {
            ApiResponse.Status.SUCCESS -> {
                // This is set on every success, even when the body's own status is false and only
                // a toast follows.
                view.passWordValid = true
                (view.activity as FragmentActivity).hideProgress()
                view.preferenceHelper.put("FROM", true)
                view.preferenceHelper.put("isMinimise", false)

                // A null body counts as false, so it reaches the toast branch with a null message.
                if (commonResponse.data?.status == true) {
                    view.openWitnessScreen()
                } else {
                    AppUtils.toastError(
                        view.activity,
                        commonResponse.data?.message
                    )
                }
            }
            ApiResponse.Status.LOADING -> {
                (view.activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.ERROR -> {
                view.passWordValid = false
                view.onError(commonResponse.error)
            }
            else -> {
                view.passWordValid = false
                AppUtils.toastError(
                    view.requireContext(),
                    view.getString(R.string.internal_server_error)
                )
            }
        }
    }
}
