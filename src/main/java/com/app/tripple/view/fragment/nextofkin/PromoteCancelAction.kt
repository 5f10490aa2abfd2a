/*
 * Does nothing when the promotion dialog is declined, leaving the emptied primary slot in place.
 */
package com.app.tripple.view.fragment.nextofkin

internal object PromoteCancelAction : () -> Unit {
    override fun invoke() = Unit
}
