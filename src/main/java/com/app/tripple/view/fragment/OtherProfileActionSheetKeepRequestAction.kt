/*
 * Closes the bottom sheet dialog, leaving the request state untouched.
 */
package com.app.tripple.view.fragment

class OtherProfileActionSheetKeepRequestAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.bottomSheetDialog.dismiss()
    }
}
