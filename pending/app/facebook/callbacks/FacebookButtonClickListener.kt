package app.facebook.callbacks

import android.view.View
import com.facebook.FacebookButtonBase
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class FacebookButtonClickListener(val button: FacebookButtonBase) : View.OnClickListener {

    override fun onClick(view: View?) {
        // While FacebookButtonBase is flagged as crashing, the click is ignored entirely,
        // including the app's own listener.
        if (CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
            return
        }

        try {
            val context = button.context
            // A logging failure is shielded against the button only, so the click still reaches
            // the listener below.
            if (!CrashShieldHandler.isObjectCrashing(button)) {
                try {
                    InternalAppEventsLogger.createInstance(context, null)
                        .logEventImplicitly(button.b)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, button)
                }
            }
            // d takes precedence over c, and at most one of them is called.
            if (button.d != null) {
                button.d!!.onClick(view)
            } else if (button.c != null) {
                button.c!!.onClick(view)
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, FacebookButtonBase::class.java)
        }
    }
}
