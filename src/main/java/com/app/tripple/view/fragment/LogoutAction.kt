package com.app.tripple.view.fragment

/**
 * Confirm button of the logout dialog: signs the user out and restarts at login.
 */
class LogoutAction(private val fragment: SettingsFragment): () -> Unit {
    override fun invoke() {
        fragment.openLoginActivity()
    }
}
