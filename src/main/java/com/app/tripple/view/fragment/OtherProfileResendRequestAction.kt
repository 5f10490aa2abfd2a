/*
 * Posts a connection request through the view model with the fragment's authParams; the
 * isRequested flag and any open sheet are left as they are.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.request.ProfileSendConnectionRequest

class OtherProfileResendRequestAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        // Identical to OtherProfileConnectFriendAction; both post ADD_FRIEND for userId.
        fragment.profileViewModel.postConnectionRequestCall(fragment.authParams, ProfileSendConnectionRequest("ADD_FRIEND", fragment.userId))
    }
}
