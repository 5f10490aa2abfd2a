package com.app.tripple.view.fragment

/**
 * Sends FOLLOW; unlike OtherProfileActionSheetConnectAction, the requested state is left unchanged.
 */
class OtherProfileFollowAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.requestAction("FOLLOW")
        fragment.bottomSheetDialog.dismiss()
    }
}
