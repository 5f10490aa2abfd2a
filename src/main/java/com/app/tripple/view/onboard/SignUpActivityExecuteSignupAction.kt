/*
 * Gets a reCAPTCHA token and starts sign-up with it, creating the client first if it is missing.
 */
package com.app.tripple.view.onboard

import com.google.android.recaptcha.RecaptchaAction

class SignUpActivityExecuteSignupAction(
    private val activity: SignUpActivity
) {
    suspend operator fun invoke() {
        val updatedRecaptchaClient = activity.recaptchaClient
        // Without a client this call only initializes one, and sign-up does not start until
        // invoked again.
        if (updatedRecaptchaClient == null) {
            activity.initializeRecaptchaClient()
        } else {
            // Sign-up uses a LOGIN action token.
            val result = updatedRecaptchaClient.execute(RecaptchaAction.LOGIN)
            result.onSuccess { token ->
                activity.goSignup(token)
            }
        }
    }
}
