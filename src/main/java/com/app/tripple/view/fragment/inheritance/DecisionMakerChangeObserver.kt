/*
 * Turns each state of a decision maker change request into UI work. LOADING shows the HomeActivity
 * progress indicator and SUCCESS hides it. Only a body whose status is true triggers both list
 * reloads. ERROR is passed to the fragment's onError, and any other status shows a generic server
 * error toast.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity

// Reloads both decision maker lists after a successful request
internal class DecisionMakerChangeObserver(private val fragment: MedicalWillFragment) : Function1<ApiResponse<CommonBaseResponse>, Unit> {
    override fun invoke(it: ApiResponse<CommonBaseResponse>) {
        when (it.status) {
            // A null activity makes this cast throw, so the fragment must be attached to a
            // HomeActivity.
            ApiResponse.Status.LOADING -> (fragment.activity as HomeActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()
                // A null body or a false status leaves both lists as they are, with progress
                // already hidden.
                if (it.data?.status == true) {
                    fragment.getDecisionMakerIam()
                    fragment.getDecisionMakerForMe()
                }
            }
            // Unlike DecisionMakerRemovalObserver, no branch here changes ibCreatePost.
            ApiResponse.Status.ERROR -> fragment.onError(it.error)
            else -> AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
        }
    }
}
