/*
 * Handles the result of a connect or request action on another user's profile. Success toasts the
 * server message, fetches the profile detail again, sets the connect label and message icon from
 * the fragment's flags, and publishes a profile_request fragment result. Errors hide progress and
 * show the server error or a fallback toast.
 */
package com.app.tripple.view.fragment

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import app.ui.compose.ComposeUtils

class OtherProfileUserActionObserver(private val fragment: OtherProfileFragment) : Function1<ApiResponse<OtherUserActionResponse>?, kotlin.Unit> {
  override fun invoke(response: ApiResponse<OtherUserActionResponse>?) {
    when (response?.status) {
      Status.LOADING -> {
        (fragment.activity as? BaseActivity<*>)?.showProgress()
      }
      Status.SUCCESS -> {
        AppUtils.toastSuccess(fragment.requireContext(),response.data?.message)
        // The labels below read isRequested and isFriend as they are now, before this fetch
        // returns.
        fragment.otherProfileViewModel.fetchOtherUserProfileDetail(fragment.authParams, fragment.userId)

        // isRequested wins: when it is 1 the label reads pending and the bottom sheet's tv_connect
        // reads cancel request, whatever isFriend holds. The bottom sheet text is changed only in
        // this branch.
        if (fragment.isRequested == 1) {
          fragment.binding.tvConnect.text = fragment.getString(R.string.pending)
          fragment.binding.imgMessage.visibility = android.view.View.GONE
          fragment.bottomSheetDialog.findViewById<TextView>(R.id.tv_connect)?.text = fragment.getString(R.string.cancel_request)
        } else if (fragment.isFriend==1) {
          fragment.binding.tvConnect.text = fragment.getString(R.string.connected)
          fragment.binding.imgMessage.visibility = android.view.View.VISIBLE
        } else {
          fragment.binding.tvConnect.text = fragment.getString(R.string.connect)
          fragment.binding.imgMessage.visibility = android.view.View.GONE
        }
        // Listeners for the profile_request key receive updated=true after each successful action.
        fragment.setFragmentResult("profile_request", bundleOf("updated" to true))

      }
      Status.ERROR -> {
        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        if (response.error?.code==400 || response.error?.code==401||response.error?.code==500){
          ComposeUtils.showResponseError(response, AppUtils, fragment.requireActivity())
        }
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
