/*
 * Does nothing when invoked; it is an empty zero-argument callback.
 */
package com.app.tripple.view.activities

object DeleteContributionCancel : () -> Unit {
    override fun invoke() {
    }
}
