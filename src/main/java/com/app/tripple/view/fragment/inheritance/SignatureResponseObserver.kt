/*
 * Routes signature fetch results to the screen. Success hands the whole response to
 * getSignatureResponseData, error goes to onError, loading shows progress, and any other status
 * shows a generic toast.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

/**
 * SignatureResponse observer
 */
internal class SignatureResponseObserver(
    private val view: YourSignatureMedicalView
) : (ApiResponse<SignatureResponse>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<SignatureResponse>) {
        when (apiResponse.status) {
            ApiResponse.Status.SUCCESS -> {
                view.getSignatureResponseData(apiResponse)
            }
            ApiResponse.Status.ERROR -> {
                view.onError(apiResponse.error)
            }
            // No branch of this observer hides the progress it shows here.
            ApiResponse.Status.LOADING ->
                (view.activity as FragmentActivity).showProgress()
            else ->
                AppUtils.toastError(
                    view.requireContext(),
                    view.getString(R.string.something_went_wrong)
                )
        }
    }
}
