/*
 * Clears the requested and friend flags to 0, sends BLOCK, then closes the connected sheet.
 */
package com.app.tripple.view.fragment

class OtherProfileActionSheetBlockAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.isRequested = 0
        fragment.isFriend = 0
        fragment.requestAction("BLOCK")

        fragment.connectedBottomSheet.dismiss()
    }
}
