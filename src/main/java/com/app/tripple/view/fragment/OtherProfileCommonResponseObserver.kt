/*
 * Drives the screen from a generic profile-action request's state. While loading it shows
 * progress. On success it hides progress, refetches the viewed profile and toasts the server
 * message. Error codes 500, 400 and 401 go to showResponseError, while other codes and a null
 * status toast fixed strings.
 */
package com.app.tripple.view.fragment

import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import app.ui.compose.ComposeUtils.Companion.showResponseError
class OtherProfileCommonResponseObserver(private val fragment: OtherProfileFragment) :
    Observer<ApiResponse<CommonBaseResponse?>?> {
    override fun onChanged(response: ApiResponse<CommonBaseResponse?>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as? BaseActivity<*>)?.showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as? BaseActivity<*>)?.hideProgress()
                // Refetching with the fragment's authParams and userId reloads the profile, so the
                // screen shows the action's outcome instead of patching views one by one.
                fragment.otherProfileViewModel.fetchOtherUserProfileDetail(fragment.authParams, fragment.userId)
                AppUtils.toastSuccess(fragment.requireContext(), response?.data?.message)
                response?.data.toString()
            }

            ApiResponse.Status.ERROR -> {
                (fragment.activity as? BaseActivity<*>)?.hideProgress()
                when (response?.error?.code) {
                    500, 400, 401 -> {
                        showResponseError(response, AppUtils, fragment.requireActivity())
                    }

                    else -> {
                        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
                    }
                }
            }

            else -> {
                // Reached when the response or its status is null.
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.something_went_wrong))
            }
        }
    }
}
