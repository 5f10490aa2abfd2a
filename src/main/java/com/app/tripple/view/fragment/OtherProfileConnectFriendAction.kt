/*
 * Posts ADD_FRIEND for userId with the fragment's authParams through the view model, changing no
 * flags and closing no sheet.
 */
package com.app.tripple.view.fragment

import com.app.tripple.model.request.ProfileSendConnectionRequest

class OtherProfileConnectFriendAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.profileViewModel.postConnectionRequestCall(fragment.authParams, ProfileSendConnectionRequest("ADD_FRIEND", fragment.userId))
    }
}
