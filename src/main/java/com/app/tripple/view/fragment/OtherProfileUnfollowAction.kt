/*
 * Sends an UNFOLLOW request for the viewed user, then closes the connected sheet, leaving local
 * flags unchanged.
 */
package com.app.tripple.view.fragment

class OtherProfileUnfollowAction(private val fragment: OtherProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestAction("UNFOLLOW")
        fragment.connectedBottomSheet.dismiss()
    }
}
