package com.app.tripple.view.fragment

/**
 * Cancel of a confirmation dialog opened from the connected-user sheet: the sheet closes and
 * nothing is sent.
 */
class SetUpBottomSheet4_2(val fragment: OtherProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.connectedBottomSheet.dismiss()
    }
}
