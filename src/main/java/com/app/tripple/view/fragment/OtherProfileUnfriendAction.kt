/*
 * Clears the friend flag, sends an UNFRIEND request for the viewed user, then closes the connected
 * sheet.
 */
package com.app.tripple.view.fragment

class OtherProfileUnfriendAction(private val fragment: OtherProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.isFriend = 0
        fragment.requestAction("UNFRIEND")
        fragment.connectedBottomSheet.dismiss()
    }
}
