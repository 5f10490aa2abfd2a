package com.app.tripple.view.fragment

/**
 * Does nothing when invoked and holds no fragment reference.
 */
class SetUpListeners1_4  : () -> Unit {
    override fun invoke() {
    }
}
