package com.app.tripple.view.fragment

/**
 * Cancel button of the logout dialog: the dialog closes itself and the user stays signed in.
 */
object LogoutCancelAction: () -> Unit {
    override fun invoke() {
    }
}
