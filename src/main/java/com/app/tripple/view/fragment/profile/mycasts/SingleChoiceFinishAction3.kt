/*
 * When invoked, this callback ends the cast update by calling the description's finishCastUpdate.
 */
package com.app.tripple.view.fragment.profile.mycasts

internal class SingleChoiceFinishAction3(
    private val description: MyCastSingleChoiceDescription,
) : () -> Unit {
    override fun invoke(): Unit = description.finishCastUpdate()
}
