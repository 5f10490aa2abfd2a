/*
 * Hands userId to sendUserToNextOfKin first, then closes the connected sheet.
 */
package com.app.tripple.view.fragment

class OtherProfileKinRoleMarkPassedAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.sendUserToNextOfKin(fragment.userId)
        fragment.connectedBottomSheet.dismiss()
    }
}
