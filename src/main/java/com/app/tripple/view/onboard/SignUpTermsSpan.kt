/*
 * Click action for the terms span; forwards to the activity's handler.
 */
package com.app.tripple.view.onboard

class SignUpTermsSpan(private val activity: SignUpActivity) : () -> Unit {
    override fun invoke() {
        activity.onTermsClick.onClick()
    }
}
