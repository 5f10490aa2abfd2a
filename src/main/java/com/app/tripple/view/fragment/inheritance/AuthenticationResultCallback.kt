/*
 * Handles a finished sign-in by showing progress, storing the second provider entry's uid as the
 * pending token, and moving the screen on with that token.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.view.activities.FragmentActivity
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.UserInfo

internal class AuthenticationResultCallback(
    private val view: YourSignatureMedicalView
) : (AuthResult) -> Unit {
    override fun invoke(authResult: AuthResult) {
        (view.activity as FragmentActivity).showProgress()
        val user = authResult.user!!
        // Index 1 needs at least two provider entries; with fewer, this throws before any
        // navigation.
        val userInfo = user.providerData.get(1) as UserInfo
        if (userInfo.uid != "") {
            val uid = userInfo.uid
            view.pendingToken = uid
        }
        // When the uid check fails, pendingToken keeps its earlier value, and that value is what
        // gets passed on.
        view.moveToNextScreen(view.pendingToken)
    }
}
