// Stand-in for Google reCAPTCHA Enterprise for Android (com.google.android.recaptcha:recaptcha, not
// served here), a sign-in protection service: a client for a site key hands out a token per action,
// which says which site key and action it was made for; no risk analysis is done.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")

        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}

class RecaptchaException(message: String) : Exception(message)

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(recaptchaAction: RecaptchaAction): Result<String> =
        Result.success("$siteKey.${recaptchaAction.action}.${UUID.randomUUID()}")
}

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        if (siteKey.isBlank()) Result.failure(RecaptchaException("Site key missing"))
        else Result.success(RecaptchaClient(siteKey))
}
