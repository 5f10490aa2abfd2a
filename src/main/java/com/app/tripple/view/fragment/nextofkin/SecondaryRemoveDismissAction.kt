/*
 * No-op callback paired with secondary removal; invoking it changes nothing.
 */
package com.app.tripple.view.fragment.nextofkin

internal object SecondaryRemoveDismissAction : Function0<Unit> {
    override fun invoke() {
    }
}
