package com.app.tripple.view.fragment

/**
 * Same steps as SetUpBottomSheet6_1: next-of-kin for userId, then dismiss.
 */
class SetUpBottomSheet6_3(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.sendUserToNextOfKin(fragment.userId)
        fragment.connectedBottomSheet.dismiss()
    }
}
