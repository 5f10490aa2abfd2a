package com.app.tripple.view.fragment

/**
 * Same as SetUpBottomSheet4_3: sends UNBLOCK, then closes connectedBottomSheet.
 */
class SetUpBottomSheet9_3(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        fragment.requestAction("UNBLOCK")
        fragment.connectedBottomSheet.dismiss()
    }
}
