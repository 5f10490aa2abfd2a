package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage

//info dialogs callbacks
object FutureMessageInfoDialogCallback : () -> Unit {
    /**
     * Passed where the info dialog expects a callback; it does nothing.
     */
    override fun invoke() {
        // do Nothing
    }
 }
