/*
 * Drives the screen from the add-family-member request's state. While loading it shows a progress
 * indicator. On success it hides progress, shows the report-success view, hides the
 * remove-from-family row and its divider, clears the name's drawables and toasts the server
 * message. Error codes 500, 400 and 401 go to showResponseError, while other codes and a null
 * status toast fixed strings.
 */
package com.app.tripple.view.fragment

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.AddFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import app.ui.compose.ComposeUtils.Companion.showResponseError
class OtherProfileAddFamilyMemberObserver(private val fragment: OtherProfileFragment) :
    Observer<ApiResponse<AddFamilyMemberResponse?>?> {
    override fun onChanged(response: ApiResponse<AddFamilyMemberResponse?>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as? BaseActivity<*>)?.showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as? BaseActivity<*>)?.hideProgress()
                fragment.setReportSuccessVisible(true)
                // Safe calls skip any row the connected sheet lacks.
                fragment.connectedBottomSheet.findViewById<TextView>(R.id.tv_remove_from_family)?.isVisible = false
                fragment.connectedBottomSheet.findViewById<View>(R.id.group_divider5)?.isVisible = false
                // With the end drawable gone, OtherProfileTouchListener's null check fails and
                // taps on the name stop opening the family tree.
                fragment.binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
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
