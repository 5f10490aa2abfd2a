/*
 * Handles the signature upload result. Loading shows progress. Success hides it and, depending on
 * the body's status, either offers the biometric skip dialog or toasts an upload error. Error is
 * passed to onError, and any other status hides progress and shows a generic toast.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity

/**
 * SignatureUpload observer
 */
internal class SignatureUploadObserver(
    private val view: YourSignatureMedicalView
) : (ApiResponse<SignatureResponse>) -> Unit {
    override fun invoke(response: ApiResponse<SignatureResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (view.activity as FragmentActivity).hideProgress()
                // A missing body is treated the same as a false status and produces the upload
                // error toast.
                if (response.data?.status == true) {
                    view.showBiometricSkipDialog()
                } else {
                    AppUtils.toastError(
                        view.requireContext(),
                        view.getString(R.string.there_was_error_in_uploading_signature)
                    )
                }
            }
            ApiResponse.Status.LOADING -> {
                (view.activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.ERROR -> {
                // Unlike the success and fallback branches, this branch does not hide progress in
                // this observer.
                view.onError(response.error)
            }
            else -> {
                (view.activity as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    view.requireContext(),
                    view.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
