package com.app.tripple.view.fragment.ripple.fragment

// Callback that does nothing
private object FeedsDeletePostCancelAction : () -> Unit {
    /**
     * This is a stateless singleton, so every caller shares one instance.
     */
    override fun invoke() {
    }
}
