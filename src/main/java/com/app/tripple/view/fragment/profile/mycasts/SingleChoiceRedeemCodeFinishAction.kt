/*
 * When invoked, calls the description's finishCastUpdate. It keeps no state beyond that reference.
 */
package com.app.tripple.view.fragment.profile.mycasts

internal class SingleChoiceRedeemCodeFinishAction(
    private val description: MyCastSingleChoiceDescription,
) : () -> Unit {
    override fun invoke() {
        description.finishCastUpdate()
    }
}
