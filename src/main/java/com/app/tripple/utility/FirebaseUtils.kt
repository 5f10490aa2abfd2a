/*
 * Helpers for Firebase Auth, Google Sign-In and the Facebook SDK. Google sign-in runs in three
 * steps: initiateGoogleSignIn builds a client that asks for the user's email, googleSignIn starts
 * its intent with AppConstants.RC_SIGN_IN, and the Task that reaches the activity's result
 * callback goes to handleSignInResult. The object holds no state; each call fetches the
 * FirebaseAuth singleton or builds what it returns.
 */
package com.app.tripple.utility

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import java.security.MessageDigest
import kotlin.text.Charsets

object FirebaseUtils {

    fun firebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Signs the current user out of Firebase Auth only; no Facebook SDK call is made here.
     */
    fun disconnectFromFacebook() {
        firebaseAuth().signOut()
    }

    fun initiateGoogleSignIn(context: Context): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        return GoogleSignIn.getClient(context, gso)
    }

    fun googleSignIn(activity: Activity, mGoogleSignInClient: GoogleSignInClient) {
        val signInIntent = mGoogleSignInClient.signInIntent
        activity.startActivityForResult(signInIntent, AppConstants.RC_SIGN_IN)
    }

    /**
     * Returns the account on success; any ApiException, such as a cancelled sign-in, yields null,
     * so callers treat null as failure.
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>): GoogleSignInAccount? {
        return try {
            val account = completedTask.getResult(ApiException::class.java)
            account
        } catch (e: ApiException) {
            val code = e.statusCode
            null
        }
    }

    /**
     * Each call creates a new CallbackManager, which the caller must keep in order to route login
     * results to it.
     */
    fun initFacebookLogin(context: Context): CallbackManager {
        return CallbackManager.Factory.create()
    }

    fun printHash(context: Context) {
        val info = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        )
        for (signature in info.signatures) {
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            val hashKey: String = String(Base64.encode(md.digest(), 0), Charsets.UTF_8)
        }
    }

}
