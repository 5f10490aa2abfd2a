/*
 * Ends the login screen's progress indicator when a Play services task fails or is cancelled; on
 * failure it also prints the exception's stack trace.
 */
package app.ui.listeners

import com.app.tripple.view.onboard.LoginActivity
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

class LoginFailureListener(
    val activity: LoginActivity
) : OnFailureListener, OnCanceledListener {

    override fun onCanceled() {
        activity.hideProgress()
    }

    override fun onFailure(exception: Exception) {
        activity.hideProgress()
        exception.message
        exception.printStackTrace()
    }
}
