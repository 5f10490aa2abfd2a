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
                        // initAndWait() is called only while the initialized flag is false, and
                        // always before the preferences are written.
                        if (!(hidden(UserDataStore::class.java, null, "initialized") as java.util.concurrent.atomic.AtomicBoolean).get()) {
                            callHidden(UserDataStore::class.java, UserDataStore, "initAndWait")
                        }
                        // The value is stored under key as given. apply() commits asynchronously.
                        (hidden(UserDataStore::class.java, null, "sharedPreferences") as android.content.SharedPreferences)
                            .edit().putString(key, value).apply()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            else -> {
                // Other kinds pass key and value with an empty float array, outside any
                // crash-shield guard.
                callHidden(
                    ViewOnClickListener.Companion::class.java, ViewOnClickListener.Companion,
                    "processPredictedResult", key, value, floatArrayOf()
                )
            }
        }
    }
}

// The served SDK keeps these members private: they are reached by name.
private fun hidden(owner: Class<*>, receiver: Any?, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(receiver)

private fun callHidden(owner: Class<*>, receiver: Any?, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(receiver, *args)
