/*
 * No-op zero-argument action for places that require a click callback.
 */
package com.app.tripple.view.fragment.ripple.fragment

internal object ViewClickNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
