/*
 * Drives the fragment's UI from each state of a decision maker edit request, and the host activity
 * must be a HomeActivity for the progress calls. Loading shows progress. Success hides it and,
 * when the response status is true, leaves edit mode and reloads the decision maker. An error goes
 * to the fragment's error handler.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Observer lambda of
 * [com.app.tripple.view.fragment.inheritance.MedicalWillFragment.initObservers].
 */
internal class DecisionMakerEditObserver(
    private val fragment: MedicalWillFragment
) : Lambda<Unit>(1), Function1<ApiResponse<CommonBaseResponse>, Unit> {
    override fun invoke(response: ApiResponse<CommonBaseResponse>) {
        when (response.status) {
            Status.LOADING -> {
                (fragment.activity as HomeActivity).showProgress()
            }

            Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()
                // Edit mode ends before the reload. A false status leaves edit mode on and shows
                // nothing.
                if (response.data?.status!!) {
                    fragment.isEditingDecisionMaker = false
                    fragment.getDecisionMakerForMe()
                }
            }

            Status.ERROR -> {
                fragment.onError(response.error)
            }
            else -> {
                // Any status other than loading, success or error ends here and shows the internal
                // server error string as an error toast.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.internal_server_error)
                )
            }
        }
    }
}
