/*
 * Dismiss callback for the promo code dialog that finishes the cast update on the description.
 */
package com.app.tripple.view.fragment.profile.mycasts

internal class SingleChoicePromoDismiss(private val description: MyCastSingleChoiceDescription) :
    () -> Unit {
    override fun invoke() {
        description.finishCastUpdate()
    }
}
