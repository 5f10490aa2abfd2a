/*
 * No-op callback paired with primary removal; invoking it changes nothing.
 */
package com.app.tripple.view.fragment.nextofkin

internal object PrimaryRemoveDismissAction : Function0<Unit> {
    override fun invoke() {
    }
}
