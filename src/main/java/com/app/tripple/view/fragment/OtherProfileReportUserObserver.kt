/*
 * Shows progress and the outcome of a report-user request. Success hides progress, toasts the
 * server message or the reported successfully string when that message is null, and calls
 * setReportSuccessVisible(true) on the fragment.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.other_profile.ReportResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import app.ui.compose.ComposeUtils

class OtherProfileReportUserObserver(private val fragment: OtherProfileFragment) : Function1<ApiResponse<ReportResponse>?, kotlin.Unit> {
  override fun invoke(response: ApiResponse<ReportResponse>?) {
    when (response?.status) {
      Status.LOADING -> {
        (fragment.activity as? BaseActivity<*>)?.showProgress()
      }
      Status.SUCCESS -> {
        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        AppUtils.toastError(
          fragment.requireContext(),
          response.data?.message ?: fragment.getString(R.string.reported_successfully)
        )
        fragment.setReportSuccessVisible(true)

      }
      else -> {
        // ERROR is tested inside else so that other error codes and a null response share one
        // fallback toast; progress is hidden only for ERROR.
        if (response?.status == Status.ERROR) {
          (fragment.activity as? BaseActivity<*>)?.hideProgress()
          if (response.error?.code==400 || response.error?.code==401||response.error?.code==500){
          ComposeUtils.showResponseError(response, AppUtils, fragment.requireActivity())
          // The return skips the fallback toast after the server error has been shown.
          return
          }
        }
        // Any other failure, including a missing status, is reported as a server error
        AppUtils.toastError(fragment.requireContext(),fragment.getString(R.string.internal_server_error))
      }
    }
  }
}
