/*
 * Blocks the viewed user after zeroing the request and friend flags, then closes the connected
 * sheet.
 */
package com.app.tripple.view.fragment

class OtherProfileBlockAction(private val fragment: OtherProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.isRequested = 0
        fragment.isFriend = 0
        fragment.requestAction("BLOCK")
        fragment.connectedBottomSheet.dismiss()
    }
}
