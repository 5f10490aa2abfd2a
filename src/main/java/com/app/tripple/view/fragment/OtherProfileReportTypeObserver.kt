/*
 * Stores the report type list from a ReportTypeResponse on the fragment, leaving reportTypes null
 * when the result or its list is absent. Errors hide progress and toast a message, and a null
 * response gets the something went wrong toast.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.other_profile.ReportTypeResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity

class OtherProfileReportTypeObserver(private val fragment: OtherProfileFragment) : Function1<ApiResponse<ReportTypeResponse>?, kotlin.Unit> {
  override fun invoke(response: ApiResponse<ReportTypeResponse>?) {
    when (response?.status) {
      Status.LOADING -> {
      }
      Status.SUCCESS -> {
        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        fragment.reportTypes = response.data?.result?.list
      }
      Status.ERROR -> {
        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        // For 400, 401 or 500 the server's own error message is toasted directly rather than
        // passed to ComposeUtils; other codes use the internal server error string.
        if (response.error?.code==400 || response.error?.code==401||response.error?.code==500){
          AppUtils.toastError(fragment.requireContext(),response.error.message)         }
        else{
          AppUtils.toastError(fragment.requireContext(),fragment.getString(R.string.internal_server_error))
        }
      }
      else->{
        AppUtils.toastError(fragment.requireContext(),fragment.getString(R.string.something_went_wrong))
      }
    }
  }
}
