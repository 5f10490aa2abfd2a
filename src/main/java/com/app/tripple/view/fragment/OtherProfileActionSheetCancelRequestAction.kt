/*
 * Used as a no-argument callback. In this order, it sets isRequested, sends an approve or decline
 * request for userId with authParams through the view model, and closes bottomSheetDialog.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.request.ConnectionAcceptDeclineRequest

class OtherProfileActionSheetCancelRequestAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        // Requested becomes 1 before approveDisapproveRequest runs with fixed "0" and "1"
        // arguments.
        fragment.isRequested = 1
        fragment.otherProfileViewModel.approveDisapproveRequest(fragment.authParams, ConnectionAcceptDeclineRequest("0", fragment.userId, "1"))
        fragment.bottomSheetDialog.dismiss()
    }
}
