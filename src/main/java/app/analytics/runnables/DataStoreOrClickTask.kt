/*
 * Runs one of two deferred jobs picked by kind: kind 0 writes the key/value pair into the
 * UserDataStore preferences, and every other kind hands key and value, with an empty float array,
 * to processPredictedResult on the ViewOnClickListener companion.
 */
package app.analytics.runnables

import app.util.hidden
import app.util.callHidden
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class DataStoreOrClickTask(
    val key: String,
    val value: String,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 is skipped while CrashShieldHandler marks UserDataStore as crashing, and
                // any throwable inside is reported to the handler below instead of leaving run.
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // initAndWait() is called only while the initialized flag is false, and
                        // always before the preferences are written.
                        if (!(hidden(UserDataStore::class.java, null, "initialized") as java.util.concurrent.atomic.AtomicBoolean).get()) {
                            callHidden(UserDataStore::class.java, UserDataStore, "initAndWait")
                        }
                        (hidden(UserDataStore::class.java, null, "sharedPreferences") as android.content.SharedPreferences)
                            .edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            else -> {
                // This branch has no crash-shield guard, so a throwable from callHidden leaves
                // run.
                callHidden(
                    ViewOnClickListener.Companion::class.java, ViewOnClickListener.Companion,
                    "processPredictedResult", key, value, floatArrayOf()
                )
            }
        }
    }
}
