/*
 * Listener for a pending auth result; it accepts null and leaves the activity untouched.
 */
package com.app.tripple.view.onboard

import com.google.firebase.auth.AuthResult
import java.util.Objects

object PendingAuthResultListener : (AuthResult?) -> Unit {
    override fun invoke(result: AuthResult?) {
        Objects.toString(result)
    }
}
