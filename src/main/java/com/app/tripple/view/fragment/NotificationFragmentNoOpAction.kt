/*
 * Zero-argument function object whose invocation does nothing and returns Unit.
 */
package com.app.tripple.view.fragment

internal object NotificationFragmentNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
