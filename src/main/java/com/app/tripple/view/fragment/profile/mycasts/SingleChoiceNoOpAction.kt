/*
 * A shared callback that does nothing when invoked, for places that require an action value.
 */
package com.app.tripple.view.fragment.profile.mycasts

internal object SingleChoiceNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
