package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity

// Reloads both decision maker lists and marks the role update as pending
internal class DecisionMakerRemovalObserver(private val fragment: MedicalWillFragment) : Function1<ApiResponse<CommonBaseResponse>, Unit> {
    override fun invoke(it: ApiResponse<CommonBaseResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> (fragment.activity as HomeActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                (fragment.activity as HomeActivity).hideProgress()
                if (it.data?.status == true) {
                    // Set before either reload starts. DecisionMakerForMeObserver then sees
                    // it when the DecisionMakerForMe result comes back and clears the adapter for
                    // fragment.pendingRole.
                    fragment.pendingRoleUpdate = true
                    fragment.getDecisionMakerIam()
                    fragment.getDecisionMakerForMe()
                }
            }
            ApiResponse.Status.ERROR -> {
                (fragment.requireActivity() as HomeActivity).binding.ibCreatePost.isEnabled = true
                fragment.onError(it.error)
            }
            else -> AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.internal_server_error))
        }
    }
}
