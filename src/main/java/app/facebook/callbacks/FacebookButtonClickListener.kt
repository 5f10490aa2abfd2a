/*
 * Replays a Facebook SDK button's click handling: it logs the button-tapped analytics event, then
 * forwards the click to one of the button's listeners. Both steps are guarded by
 * CrashShieldHandler, which skips work for a class or object it has flagged as crashing. Any
 * throwable goes to handleThrowable instead of escaping onClick.
 */
package app.facebook.callbacks

import android.view.View
import com.facebook.FacebookButtonBase
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class FacebookButtonClickListener(val button: FacebookButtonBase) : View.OnClickListener {

    override fun onClick(view: View?) {
        // When the whole button class is flagged, neither the event nor any listener runs.
        if (CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
            return
        }

        try {
            val context = button.context
            if (!CrashShieldHandler.isObjectCrashing(button)) {
                try {
                    // A logging failure is charged only to this button object, so the listeners
                    // below still receive the click.
                    InternalAppEventsLogger.createInstance(context, null)
                        .logEventImplicitly(hidden("analyticsButtonTappedEventName") as String?)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, button)
                }
            }
            // The internal listener takes precedence over the external one, and at most one of
            // them is called.
            val internalListener = hidden("internalOnClickListener") as View.OnClickListener?
            val externalListener = hidden("externalOnClickListener") as View.OnClickListener?
            if (internalListener != null) {
                internalListener.onClick(view)
            } else if (externalListener != null) {
                externalListener.onClick(view)
            }
        } catch (th: Throwable) {
            // Errors from the listeners or from reading the fields are charged to the whole button
            // class rather than to this instance.
            CrashShieldHandler.handleThrowable(th, FacebookButtonBase::class.java)
        }
    }

    // The served button keeps these fields private: they are read by name.
    private fun hidden(name: String): Any? =
        FacebookButtonBase::class.java.getDeclaredField(name).apply { isAccessible = true }.get(button)
}
