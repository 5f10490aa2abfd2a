/*
 * Handles a successful Apple sign-in through Firebase by copying the second provider profile and
 * the user's name and email into the activity's social fields. It then splits the name and starts
 * the APPLE login with those fields.
 */
package com.app.tripple.view.onboard

import com.google.firebase.auth.AuthResult
import java.util.Objects

class AppleSignInSuccessListener(private val activity: SignUpActivity) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        activity.hideProgress()
        val user = result.user!!
        val profile = user.providerData[1]
        val uid = profile.uid
        // An empty uid leaves any earlier socialSubject unchanged.
        if (uid != "") {
            activity.socialSubject = profile.uid
        }
        if (profile.providerId != "") {
            activity.socialAvatar = profile.providerId
        }
        if (profile.photoUrl != null) {
            activity.imageUri = profile.photoUrl!!
        }
        val name = user.displayName
        activity.socialName = if (!name.isNullOrEmpty()) {
            user.displayName!!
        } else ""
        if (!user.email.isNullOrEmpty()) {
            activity.socialEmail = user.email!!
            // The email is stored under socialSubject as its key, so the subject must be set above
            // first.
            activity.preferenceHelper.put(activity.socialSubject, activity.socialEmail)
        }

        Objects.toString(activity.imageUri)
        var firstName = ""
        var lastName = ""

        // For example, "Ada Lovelace" gives Ada and Lovelace, "Ada" gives Ada for both, and any
        // third word is dropped.
        if (activity.socialName.contains(" ")) {
            firstName = activity.socialName.split(" ")[0]
            lastName = activity.socialName.split(" ")[1]
        } else {
            firstName = activity.socialName
            lastName = activity.socialName
        }

        activity.executeLoginAction(
            activity.socialSubject, "APPLE", activity.socialEmail, firstName, lastName)
        Objects.toString(activity.imageUri)

    }

}
