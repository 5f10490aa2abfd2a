/*
 * Observer callback for the profile-picture update request. It shows the host FragmentActivity's
 * progress indicator on LOADING and hides it on SUCCESS or ERROR. On success it does nothing
 * beyond hiding the indicator. The error code decides between the server's error display and a
 * generic toast.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.UpdateProfilePicResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import app.ui.compose.ComposeUtils

internal class ProfilePicUpdateHandler(
   private val fragment: ProfileFragment
) : Function1<ApiResponse<UpdateProfilePicResponse?>?, Unit> {
   override fun invoke(apiResponse: ApiResponse<UpdateProfilePicResponse?>?) {
      when (apiResponse?.status) {
         ApiResponse.Status.LOADING -> {
            (fragment.activity as FragmentActivity).showProgress()
         }

         ApiResponse.Status.SUCCESS -> {
            (fragment.activity as FragmentActivity).hideProgress()
            apiResponse?.data.toString()
         }

         ApiResponse.Status.ERROR -> {
            (fragment.activity as FragmentActivity).hideProgress()
            // The !! holds because a null response has no status and reaches the else branch.
            // Codes 400, 401 and 500 show the response error, and other codes show an
            // internal-server-error toast.
            when(apiResponse!!.error?.code) {
               400, 500, 401 -> {
                  ComposeUtils.showResponseError(apiResponse, AppUtils, fragment.requireActivity())
               }
               else -> {
                  AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.internal_server_error))
               }
            }
         }
         else -> {
            AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong))
         }
      }
   }
}
