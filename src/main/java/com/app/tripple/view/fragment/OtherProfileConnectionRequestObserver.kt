/*
 * Drives the screen from the connection request's state. While loading it shows progress. On
 * success it hides progress, shows the report-success view, sets the connect label to pending and
 * toasts the server message. Error codes 500, 400 and 401 go to showResponseError, while other
 * codes and a null status toast fixed strings.
 */
package com.app.tripple.view.fragment

import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileConnectionRequestResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import app.ui.compose.ComposeUtils.Companion.showResponseError
class OtherProfileConnectionRequestObserver(private val fragment: OtherProfileFragment) : Observer<ApiResponse<ProfileConnectionRequestResponse?>?> {
    override fun onChanged(response: ApiResponse<ProfileConnectionRequestResponse?>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as? BaseActivity<*>)?.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as? BaseActivity<*>)?.hideProgress()
                fragment.setReportSuccessVisible(true)
                // Only the label changes here, and no profile refetch follows, unlike in the
                // common-response observer.
                fragment.binding.tvConnect.text = fragment.getString(R.string.pending)
                AppUtils.toastSuccess(fragment.requireContext(), response?.data?.message)
                response?.data.toString()
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as? BaseActivity<*>)?.hideProgress()
                // Any other error code, or a null error, falls to the internal-server-error toast.
                when (response?.error?.code) {
                    500, 400, 401 -> {
                        showResponseError(response, AppUtils, fragment.requireActivity())
                    }
                    else -> {
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.internal_server_error)
                        )
                    }
                }
            }
            else -> {
                // Reached when the response or its status is null.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
