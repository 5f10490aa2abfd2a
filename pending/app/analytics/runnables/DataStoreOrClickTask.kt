package app.analytics.runnables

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
                if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // b() is called only while flag b is false, and always before a is
                        // written.
                        if (!UserDataStore.b.get()) {
                            UserDataStore.b()
                        }
                        // The value is stored under key as given. apply() commits asynchronously.
                        UserDataStore.a.edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            else -> {
                // Other kinds pass key and value with an empty float array, outside any
                // crash-shield guard.
                ViewOnClickListener.Companion.a(key, value, floatArrayOf())
            }
        }
    }
}
