/*
 * Serves as both a Task completion listener and an activity result callback, and kind picks the
 * host activity and action. The same kind number means different things in the two methods. In
 * onComplete, kind 0 stores the FCM token for LoginActivity, 1 handles a finished sign-in, and any
 * other value stores the token for SignUpActivity. In onActivityResult, kind 0 and 1 pass the
 * result to ChatActivity's recording or audio handler, and other values pass it to
 * ChatUserListActivity. The activity passed in must match what kind expects, or the cast fails.
 */
package com.app.tripple.view.activities.chat

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.view.onboard.SignUpActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import java.util.Objects

class ResultDispatcher(
    val activity: BaseActivity<*>,
    val kind: Int,
) : ActivityResultCallback<Any>, OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        when (kind) {
            0 -> {
                // Stores the FCM token after login
                val loginActivity = activity as LoginActivity
                // On failure only a warning is logged, and any stored token is left as it was.
                if (!task.isSuccessful) {
                    Log.w("LoginActivity", "Fetching FCM registration token failed", task.exception)
                } else {
                    // The result must be a String or the cast throws. Both token branches write
                    // the same "fcm_token" key, so login and sign-up overwrite each other's value.
                    loginActivity.preferenceHelper.put("fcm_token", task.result as String)
                    task.result as String
                    loginActivity.preferenceHelper.get("fcm_token")
                }
            }

            1 -> {
                // Sign-in finished
                val loginActivity = activity as LoginActivity
                // hideProgress runs whether or not the task succeeded.
                loginActivity.hideProgress()
                // On success the current user is read from both FirebaseAuth.getInstance() and the
                // activity's own auth instance.
                if (task.isSuccessful) {
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    val user = loginActivity.auth.currentUser
                    currentUser?.email
                    user?.uid
                    user?.email
                    user?.providerId
                    Objects.toString(user?.photoUrl)
                } else {
                    // The toast shows the exception's message, and no toast appears when the task
                    // carries no exception.
                    task.exception?.let { AppUtils.toastError(loginActivity, it.message) }
                }
            }

            else -> {
                // Stores the FCM token after sign-up
                val signUpActivity = activity as SignUpActivity
                if (!task.isSuccessful) {
                    Log.w("SignUpActivity", "Fetching FCM registration token failed", task.exception)
                } else {
                    val fcmToken = task.result as String
                    // The token is stored under the same key as in the login branch.
                    signUpActivity.preferenceHelper.put("fcm_token", fcmToken)
                }
            }
        }
    }

    /**
     * The result arrives untyped and is cast to ActivityResult, so a caller registered for another
     * result type would throw here.
     */
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> ChatActivity.onAudioRecordingResult(activity as ChatActivity, result as ActivityResult)
            1 -> ChatActivity.onAudioResult(
                activity as ChatActivity,
                result as ActivityResult
            )

            else -> ChatUserListActivity.onActivityResultData(
                activity as ChatUserListActivity,
                result as ActivityResult
            )
        }
    }


}
