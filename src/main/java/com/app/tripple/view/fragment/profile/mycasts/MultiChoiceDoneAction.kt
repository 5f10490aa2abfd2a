/*
 * Callback that finishes the owner's cast update each time it is invoked.
 */
package com.app.tripple.view.fragment.profile.mycasts

class MultiChoiceDoneAction(
    private val owner: MyCastMultiChoiceDescription
) : () -> Unit {
    override fun invoke() {
        owner.finishCastUpdate()
    }
}
