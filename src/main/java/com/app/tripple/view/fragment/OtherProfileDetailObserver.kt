/*
 * Applies the other user's profile detail response to the fragment. On success it stores the
 * result, passes the family flag and first name to the pager adapter, requests the USER report
 * types and binds the details. Errors hide progress and show either the server error or a fallback
 * toast.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.adapter.other_profile.OtherProfilePagerAdapter
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.other_profile.OtherUserProfileDetail
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import app.ui.compose.ComposeUtils

class OtherProfileDetailObserver(private val fragment: OtherProfileFragment) : Function1<ApiResponse<OtherUserProfileDetail>?, kotlin.Unit> {
  override fun invoke(response: ApiResponse<OtherUserProfileDetail>?) {
    when(response?.status) {
      // No progress is shown while loading, yet the other branches still call hideProgress.
      Status.LOADING -> {
      }

      Status.SUCCESS -> {
        fragment.setReportSuccessVisible(true)

        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        fragment.otherUserProfile = response.data?.result
        // text becomes an empty string when the result or its deviceToken is null.
        fragment.text = response.data?.result?.deviceToken ?: ""
        fragment.otherUserProfile?.let { profile ->
          (fragment.tabViewpager?.adapter as OtherProfilePagerAdapter).setIsFamily(profile.isFamily)
        }
        fragment.otherUserProfile?.firstName?.let {
          (fragment.tabViewpager?.adapter as OtherProfilePagerAdapter).setUserName(it)
        }
        // Report types are requested again after each successful detail response.
        fragment.otherProfileViewModel.fetchReportType(fragment.authParams, "USER")
        // The fields above are set in every case; only binding is skipped once the fragment is
        // detached or being removed.
        if (fragment.isAdded && !fragment.isDetached && !fragment.isRemoving) {
          fragment.bindProfileDetails(response.data?.result)
        }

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
        (fragment.activity as? BaseActivity<*>)?.hideProgress()
        AppUtils.toastError(fragment.requireContext(),fragment.getString(R.string.something_went_wrong))
      }
    }
  }
}
