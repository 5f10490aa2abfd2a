/*
 * Click action for the privacy policy span; forwards to the activity's handler.
 */
package com.app.tripple.view.onboard

class SignUpPrivacyPolicySpan(private val activity: SignUpActivity) : () -> Unit {
    override fun invoke() {
        activity.onPrivacyPolicyClick.onClick()
    }
}
