/*
 * Opens the default WelteZo activity for a result under request code 1001, the same code the
 * gallery picker uses.
 */
package com.app.tripple.view.onboard

import com.weltezo.view.activity.WelteZoLauncher

class SignUpActivityOpenCamera(private val activity:SignUpActivity): () -> Unit {
    override fun invoke() {
        val intent = WelteZoLauncher.launchDefaultActivity(activity, false)
        activity.startActivityForResult(intent, 1001)
    }
}
