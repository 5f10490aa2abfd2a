/*
 * Turns a Firebase AuthResult into an Apple social login: the profile fields go into
 * LoginActivity's public fields, then performLogin runs with them.
 */
package com.app.tripple.view.onboard

import com.google.firebase.auth.AuthResult

// Reads the signed-in Apple user's profile and starts the social login with it
class LoginSocialResultHandler(private val activity: LoginActivity) : Function1<AuthResult, Unit> {
    override fun invoke(result: AuthResult) {
        activity.hideProgress()
        val user = result.user!!
        // Reads the second provider entry; with fewer than two entries this throws.
        val profile = user.providerData[1]
        profile.run {
            // Empty values leave whatever these fields held before.
            uid.takeIf { it.isNotEmpty() }?.let { activity.socialUid = it }
            providerId.takeIf { it.isNotEmpty() }?.let { activity.firebaseProviderId = it }
            photoUrl?.let { activity.photoUri = it }
        }

        val displayName = user.displayName
        activity.displayName = if (displayName.isNullOrEmpty()) {
            ""
        } else {
            displayName
        }

        val profileEmail = user.email?.takeIf { it.isNotEmpty() }
        profileEmail?.let {
            activity.email = it
            // Stores the email under a key equal to the social uid.
            activity.preferenceHelper.put(activity.socialUid, activity.email)
        }
        user.email
        activity.photoUri.toString()
        activity.auth.currentUser?.email
        activity.auth.currentUser?.photoUrl.toString()
        activity.auth.currentUser?.email
        activity.auth.currentUser?.photoUrl.toString()

        // The name splits as in the Google path: "first middle last" gives "first" and "middle",
        // and a single word fills both names.
        val (firstName, lastName) = if (activity.displayName.contains(" ")) {
            activity.displayName.split(" ")[0] to activity.displayName.split(" ")[1]
        } else {
            activity.displayName to activity.displayName
        }

        activity.performLogin(
            activity.socialUid, "APPLE", activity.email, firstName, lastName
        )

        activity.photoUri.toString()
    }
}
