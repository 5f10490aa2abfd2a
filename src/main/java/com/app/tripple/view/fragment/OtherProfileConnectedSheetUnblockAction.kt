/*
 * Sends UNBLOCK through requestAction, then closes the connected sheet; the requested and friend
 * flags stay unchanged.
 */
package com.app.tripple.view.fragment

class OtherProfileConnectedSheetUnblockAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.requestAction("UNBLOCK")
        fragment.connectedBottomSheet.dismiss()
    }
}
