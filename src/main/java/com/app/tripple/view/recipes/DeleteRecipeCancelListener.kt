package com.app.tripple.view.recipes

/** Cancelling the delete dialog only closes it. */
object DeleteRecipeCancelListener : () -> Unit {
    override fun invoke() {
    }
}
