/*
 * Adapts a LoginManager to the callback-manager callback interface, handing each activity result's
 * code and intent to loginManager.onActivityResult and returning its answer unchanged.
 */
package login.callback

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

class LoginManagerResultCallback : CallbackManagerImpl.Callback {
  val loginManager: LoginManager
  constructor(loginManager: LoginManager) {
    this.loginManager = loginManager
  }

  override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
      return loginManager.onActivityResult(
        resultCode, data,
      )
    }
}
