/*
 * Shared callback that does nothing, usable wherever a zero-argument action is required.
 */
package com.app.tripple.view.fragment.profile.mycasts

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
