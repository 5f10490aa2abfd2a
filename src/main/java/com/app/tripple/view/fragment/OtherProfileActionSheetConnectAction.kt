/*
 * Sends ADD_FRIEND, sets isRequested to 1, then closes the bottom sheet dialog.
 */
package com.app.tripple.view.fragment

class OtherProfileActionSheetConnectAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.requestAction("ADD_FRIEND")
        fragment.isRequested = 1
        fragment.bottomSheetDialog.dismiss()
    }
}
