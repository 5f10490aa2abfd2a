/*
 * Closes the connected sheet; sendUserToNextOfKin is not called.
 */
package com.app.tripple.view.fragment

class OtherProfileKinRoleCancelAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.connectedBottomSheet.dismiss()
    }
}
