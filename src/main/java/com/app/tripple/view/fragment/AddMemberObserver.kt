/*
 * Handles each state of the add-family-member request for the fragment. Loading shows the host
 * activity's progress. Success hides it, toasts the server message and finishes the activity.
 * Error hides it and toasts a message. The host activity is cast to FragmentActivity, so the
 * fragment must be attached to one whenever a LOADING, SUCCESS or ERROR state arrives.
 */
package com.app.tripple.view.fragment

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.AddFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity

/**
 * Observer for add family member response
 */
class AddMemberObserver(
    private val fragment: AddFamilyMemberFragment
) : (ApiResponse<AddFamilyMemberResponse>) -> Unit {

    override fun invoke(response: ApiResponse<AddFamilyMemberResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (fragment.activity as FragmentActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as FragmentActivity).hideProgress()
                val familyMemberId = response.data?.result?.familyMemberId
                AppUtils.toastSuccess(fragment.requireContext(), response.data?.message)
                fragment.activity?.finish()
            }
            ApiResponse.Status.ERROR -> {
                (fragment.activity as FragmentActivity).hideProgress()
                // A missing error is treated like a 400
                val code = response.error?.code ?: 400
                // Codes 400, 401 and 500 show the server's own message, or the generic text when
                // that message is null. Any other code, such as 404, gets only the generic
                // internal server error toast below.
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        fragment.requireActivity(),
                        response.error?.message ?: fragment.getString(R.string.internal_server_error)
                    )
                    return
                }
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.internal_server_error)
                )
            }
            else -> {
                // Statuses other than the three above neither show nor hide progress.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
