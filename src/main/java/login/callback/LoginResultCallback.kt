/*
 * Forwards an activity result to loginManager.onActivityResult together with the stored
 * FacebookCallback, so the login outcome is delivered to that callback. The Boolean the manager
 * returns is passed back as is.
 */
package login.callback

import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class LoginResultCallback : CallbackManagerImpl.Callback {
  val loginManager: LoginManager
  val callback: FacebookCallback<LoginResult>
  constructor(loginManager: LoginManager, callback: FacebookCallback<LoginResult>) {
    this.loginManager = loginManager
    this.callback = callback
  }

  override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
      return loginManager.onActivityResult(
        resultCode,
        data,
        callback,
      )
    }
}
