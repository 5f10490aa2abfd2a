/*
 * Callback that does nothing, passed as the delete dialog's second action.
 */
package com.app.tripple.view.fragment.inheritance

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
