/*
 * Gets a reCAPTCHA LOGIN token and hands it to goLogin with the social identity collected for the
 * login.
 */
package com.app.tripple.view.onboard

import com.google.android.recaptcha.RecaptchaAction

class SignUpActivityExecuteLoginAction(
    private val activity: SignUpActivity,
    private val uid: String,
    private val provider: String,
    private val email: String,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke() {
        // The recaptchaClient must be initialized before this runs, and the call suspends, so it
        // needs a coroutine.
        val result = activity.recaptchaClient!!.execute(RecaptchaAction.LOGIN)
        // On failure goLogin is never called.
        result.onSuccess { token ->
            activity.goLogin(token,uid, provider, email, firstName, lastName)
        }
    }
}
