// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), a
// sign-in service that can't be reached from here: it signs nobody in. Every sign-in fails with a
// FirebaseAuthException through the returned Task, currentUser stays null and no sign-in is pending.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    val currentUser: FirebaseUser?
        get() = null

    val pendingAuthResult: Task<AuthResult>?
        get() = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = unavailable(credential.provider)

    fun startActivityForSignInWithProvider(activity: Activity, federatedAuthProvider: OAuthProvider): Task<AuthResult> =
        unavailable(federatedAuthProvider.providerId)

    fun signOut() {}

    private fun unavailable(provider: String): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Sign-in with $provider is not available"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

interface AuthResult {
    val user: FirebaseUser?
}

interface UserInfo {
    val uid: String
    val providerId: String
    val displayName: String?
    val email: String?
    val phoneNumber: String?
    val photoUrl: Uri?
}

abstract class FirebaseUser : UserInfo {
    abstract val providerData: List<UserInfo>
}

abstract class AuthCredential internal constructor(val provider: String)

class FacebookAuthCredential internal constructor(val accessToken: String) : AuthCredential("facebook.com")

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = FacebookAuthCredential(accessToken)
}
