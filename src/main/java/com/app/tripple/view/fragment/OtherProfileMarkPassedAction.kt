package com.app.tripple.view.fragment

/**
 * Same steps as OtherProfileKinRoleMarkPassedAction: next-of-kin for userId, then dismiss.
 */
class OtherProfileMarkPassedAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.sendUserToNextOfKin(fragment.userId)
        fragment.connectedBottomSheet.dismiss()
    }
}
