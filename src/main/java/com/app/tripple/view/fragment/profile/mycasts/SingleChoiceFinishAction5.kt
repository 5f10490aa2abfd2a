/*
 * Callback that calls the description's finishCastUpdate each time it is invoked.
 */
package com.app.tripple.view.fragment.profile.mycasts

internal class SingleChoiceFinishAction5(
    private val description: MyCastSingleChoiceDescription,
): () -> Unit {
    override fun invoke(): Unit = description.finishCastUpdate()
}
