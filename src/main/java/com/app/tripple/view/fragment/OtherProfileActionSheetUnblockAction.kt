package com.app.tripple.view.fragment

/**
 * Same as OtherProfileConnectedSheetUnblockAction: sends UNBLOCK, then closes connectedBottomSheet.
 */
class OtherProfileActionSheetUnblockAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.requestAction("UNBLOCK")
        fragment.connectedBottomSheet.dismiss()
    }
}
