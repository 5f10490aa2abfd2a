/*
 * Callback that finishes the owner's cast update whenever it is invoked.
 */
package com.app.tripple.view.fragment.profile.mycasts

class PdfPromoDismissedAction(
    private val owner: MyCastMultiChoiceDescription
) : () -> Unit {
    override fun invoke() {
        owner.finishCastUpdate()
    }
}
