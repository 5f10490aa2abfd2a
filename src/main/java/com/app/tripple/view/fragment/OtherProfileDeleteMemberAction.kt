/*
 * Asks the view model to remove the viewed user as a family member, passing userId as a string,
 * then closes the connected sheet.
 */
package com.app.tripple.view.fragment

class OtherProfileDeleteMemberAction(private val fragment: OtherProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.otherProfileViewModel.deleteFamilyMember(fragment.authParams, fragment.userId.toString())
        fragment.connectedBottomSheet.dismiss()
    }
}
