/*
 * Handles each state of the medical will send request. Loading shows the host HomeActivity's
 * progress. Success hides it, logs a send event to Mixpanel and shows a toast. An error goes to
 * the fragment's error handler. Any other status shows a generic server error toast.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.inheritance.PdMedicalWillResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.HomeActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Observer lambda of
 * [com.app.tripple.view.fragment.inheritance.MedicalWillFragment.initObservers].
 */
internal class MedicalWillSendObserver(
    private val fragment: MedicalWillFragment
) : Lambda<Unit>(1), Function1<ApiResponse<PdMedicalWillResponse>, Unit> {
    override fun invoke(response: ApiResponse<PdMedicalWillResponse>) {
        when (response.status) {
            Status.LOADING -> {
                (fragment.activity as HomeActivity).showProgress()
            }

            Status.SUCCESS -> {
                (fragment.activity as HomeActivity).hideProgress()

                // The event is logged on every success before the status is checked, so a send the
                // server refuses is recorded too.
                MixPanelUtility.setNameEvent(MixPanelConstant.SEND_MEDICAL_WILL)
                // Only an explicit false status counts as failure. A null body or null status
                // takes the success path, where a null message falls back to the reminder-sent
                // string.
                if (response.data?.status == false) {
                    AppUtils.toastError(fragment.requireContext(), response.data!!.message)
                } else {
                    AppUtils.toastSuccess(
                        fragment.requireContext(),
                        response.data?.message
                            ?: fragment.getString(R.string.remider_send_successfully)
                    )
                }
            }

            Status.ERROR -> {
                fragment.onError(response.error)
            }
            else -> {
                AppUtils.toastError(
                    fragment.requireContext(),
                    fragment.getString(R.string.internal_server_error)
                )
            }
        }
    }
}
