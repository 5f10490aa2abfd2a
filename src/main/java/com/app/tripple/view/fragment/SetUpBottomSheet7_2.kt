package com.app.tripple.view.fragment

/**
 * Does nothing when invoked and holds no fragment reference.
 */
class SetUpBottomSheet7_2  : () -> Unit {
    override fun invoke() {
    }
}
