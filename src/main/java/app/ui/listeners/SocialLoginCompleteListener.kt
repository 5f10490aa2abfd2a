/*
 * Finishes a Firebase sign-in and passes it on with provider FACEBOOK. Type chooses the screen
 * that continues: 0 for login and any other value for sign-up, and the activity must be of that
 * screen's class. On success, the held token, email and names go to that screen's login call. On
 * failure, social sessions are signed out, progress is hidden and an Authentication failed toast
 * is shown.
 */
package app.ui.listeners

import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.view.onboard.SignUpActivity
import com.google.firebase.auth.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SocialLoginCompleteListener(
    val activity: BaseActivity<*>,
    val token: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val type: Int
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        when (type) {
            0 -> {
                val loginActivity = activity as LoginActivity
                val t = token; val e = email; val f = firstName; val l = lastName
                if (task.isSuccessful) {
                    loginActivity.performLogin(t,"FACEBOOK",e,f,l)
                } else {
                    loginActivity.signOutAll()
                    loginActivity.hideProgress()
                    task.exception
                    AppUtils.toastError(loginActivity,"Authentication failed.")
                    // Only the login path also calls handleGoogleAccount with null after a
                    // failure.
                    loginActivity.handleGoogleAccount(null)
                }
            }
            else -> {
                val signUpActivity = activity as SignUpActivity
                val t = token; val e = email; val f = firstName; val l = lastName
                if (task.isSuccessful) {
                    signUpActivity.executeLoginAction(t,"FACEBOOK",e,f,l)
                } else {
                    signUpActivity.signOutSocialSessions()
                    signUpActivity.hideProgress()
                    task.exception
                    // The sign-up path shows its toast through the activity's base context.
                    AppUtils.toastError(signUpActivity.baseContext,"Authentication failed.")
                }
            }
        }
    }
}
