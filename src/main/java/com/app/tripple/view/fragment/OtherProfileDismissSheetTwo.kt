package com.app.tripple.view.fragment

/**
 * Closes the fragment's connected bottom sheet as a no-argument callback.
 */
class OtherProfileDismissSheetTwo(private val fragment: OtherProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.connectedBottomSheet.dismiss()
    }
}
