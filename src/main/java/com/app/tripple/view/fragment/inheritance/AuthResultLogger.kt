/*
 * Function object that takes a nullable AuthResult and only calls toString on it.
 */
package com.app.tripple.view.fragment.inheritance

import com.google.firebase.auth.AuthResult

internal object AuthResultLogger : (AuthResult?) -> Unit {
    override fun invoke(result: AuthResult?) {
        result.toString()
    }
}
