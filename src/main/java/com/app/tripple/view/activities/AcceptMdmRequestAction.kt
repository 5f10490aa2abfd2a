/*
 * Records the accept analytics event, then asks the medical view model to send an accept/reject
 * request for the notification's item, using the activity's request parameters and passing fromKin
 * through unchanged.
 */
package com.app.tripple.view.activities

import com.app.tripple.model.response.inheritance.AcceptRejectMedicalWillUser
import com.app.tripple.push_notification.NotificationModel
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility

class AcceptMdmRequestAction(
    private val notificationModel: NotificationModel?,
    private val fromKin: String,
    private val homeActivity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        MixPanelUtility.setNameEvent(MixPanelConstant.ACCEPT_MDM_REQUEST)
        // A null notification or null dataId sends 0, and the status string "1" is the only field
        // that differs from RejectMdmRequestAction.
        homeActivity.medicalViewModel.getMedicalWillAcceptRejectData(
            homeActivity.requestParams,
            AcceptRejectMedicalWillUser(
                notificationModel?.dataId ?: 0,
                fromKin,
                "1"
            )
        )
    }
}
