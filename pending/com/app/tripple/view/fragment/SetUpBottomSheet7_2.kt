package com.app.tripple.view.fragment

/**
 * Cancel of a confirmation dialog: nothing is sent and the dialog only closes.
 */
class SetUpBottomSheet7_2 : () -> Unit {
    override fun invoke() = Unit
}
