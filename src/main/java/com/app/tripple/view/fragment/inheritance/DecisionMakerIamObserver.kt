/*
 * Follows each state of the decision-makers-I-am request for MedicalWillFragment. LOADING shows
 * the host HomeActivity's progress. SUCCESS, ERROR and any other status each re-enable its
 * ibCreatePost button. SUCCESS then hides progress and binds the result list, ERROR hands the
 * error to the fragment, and any other status shows a generic server-error toast.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.DecisionMakerIam
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity

// Observes the users for whom the user is a decision maker
internal class DecisionMakerIamObserver(private val fragment: MedicalWillFragment) : Function1<ApiResponse<DecisionMakerIam>, Unit> {
    override fun invoke(it: ApiResponse<DecisionMakerIam>) {
        when (it.status) {
            // The host is cast to HomeActivity here and in every branch, so the fragment must be
            // attached to one when a state arrives.
            ApiResponse.Status.LOADING -> (fragment.activity as HomeActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                (fragment.activity as HomeActivity).hideProgress()
                // A null list is never bound, so whatever was bound before stays shown.
                it.data?.result?.let { fragment.bindDataForDecisionMakerIam(it) }
            }
            ApiResponse.Status.ERROR -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                // The fragment's onError decides how the error is shown.
                fragment.onError(it.error)
            }
            else -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                // Any status outside LOADING, SUCCESS and ERROR lands here with the generic
                // server-error text.
                AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
            }
        }
    }
}
