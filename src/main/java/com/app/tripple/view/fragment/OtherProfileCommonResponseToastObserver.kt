/*
 * Turns a CommonBaseResponse status into progress and toast feedback on the owning fragment's
 * activity. Loading shows the BaseActivity progress indicator, success hides it and toasts the
 * server message, and error hides it and reports the failure.
 */
package com.app.tripple.view.fragment

import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity

class OtherProfileCommonResponseToastObserver(private val fragment: OtherProfileFragment) : Function1<ApiResponse<CommonBaseResponse>?, kotlin.Unit> {
  override fun invoke(it: ApiResponse<CommonBaseResponse>?) {
    when (it?.status) {
      Status.LOADING -> {
        (fragment.activity as? BaseActivity<*>)?.showProgress()
      }
      Status.SUCCESS -> {
        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        AppUtils.toastSuccess(fragment.requireActivity(), it.data?.message)
        it.data.toString()

      }
      Status.ERROR -> {
      (fragment.activity as? BaseActivity<*>)?.hideProgress()
      // Only codes 400, 401 and 500 go to ComposeUtils.showResponseError; any other code, or a
      // null error, gets the internal server error toast.
      if (it.error?.code==400 || it.error?.code==401||it.error?.code==500){
      ComposeUtils.showResponseError(it,AppUtils,fragment.requireActivity())
          }
      else{
        AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.internal_server_error))

      }
      }
      else ->{
        // A null response also lands here, because it?.status is then null.
        AppUtils.toastError(fragment.requireActivity(),fragment.getString(R.string.something_went_wrong))

      }
    }
  }
}
