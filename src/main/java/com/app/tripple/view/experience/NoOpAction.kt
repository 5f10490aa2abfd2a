/*
 * Zero-argument action whose invoke does nothing at all.
 */
package com.app.tripple.view.experience

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
