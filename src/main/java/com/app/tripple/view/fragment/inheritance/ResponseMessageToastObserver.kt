/*
 * Reports the outcome of a request that returns a common response as a toast. Loading shows the
 * host HomeActivity's progress. Success hides it and shows the server message as a success or
 * error toast, chosen by its status. Errors go to the fragment's error handler.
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
internal class ResponseMessageToastObserver(
    private val fragment: MedicalWillFragment
) : Lambda<Unit>(1), Function1<ApiResponse<CommonBaseResponse>, Unit> {
    override fun invoke(response: ApiResponse<CommonBaseResponse>) {
        when (response.status) {
            Status.LOADING -> {
                (fragment.activity as HomeActivity).showProgress()
            }

            Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()
                if (response.data?.status!!) {
                    AppUtils.toastSuccess(
                        fragment.requireContext(),
                        response.data!!.message?.replace("successfully", "Successfully")
                    )
                } else {
                    AppUtils.toastError(fragment.requireContext(), response.data!!.message)
                }
            }

            Status.ERROR -> {
                fragment.onError(response.error)
            }
            else -> {
                // Unlike the other observers, this fallback shows the something-went-wrong string.
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
