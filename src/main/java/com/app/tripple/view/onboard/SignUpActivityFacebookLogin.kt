/*
 * Receives the Facebook login outcome. Only success reaches the activity through updateUIfb, a
 * cancel does nothing, and an error is only logged.
 */
package com.app.tripple.view.onboard

import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class SignUpActivityFacebookLogin(private val activity: SignUpActivity) : FacebookCallback<LoginResult> {
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
        Log.e("SignUpActivityFacebookLogin", "Facebook login failed", error)
    }

    override fun onSuccess(result: LoginResult) {
        activity.updateUIfb(result)
    }

}
