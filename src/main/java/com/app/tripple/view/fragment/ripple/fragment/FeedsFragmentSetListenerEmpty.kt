package com.app.tripple.view.fragment.ripple.fragment

// Callback that does nothing
private object FeedsFragmentSetListenerEmpty : () -> Unit {
    /**
     * This is a stateless singleton, so one shared instance serves every use.
     */
    override fun invoke() {
    }
}
