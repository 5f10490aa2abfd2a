// The served SDK marks the classes and members used here internal; they are public in its bytecode.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.facebook.callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushStatistics
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One callback class serves three unrelated Graph API responses, and kind decides how target and
 * the three args are cast. The caller must therefore pass objects of the types the chosen branch
 * expects, or the casts in onCompleted throw ClassCastException.
 */
class GraphResponseCallback : GraphRequest.Callback {

    // Selects which response handler runs in onCompleted
    val kind: Int

    /**
     * Untyped holders whose meaning depends on kind: for 0 a flag and three permission sets, for 1
     * the pieces AppEventQueue.handleResponse needs, and otherwise a dialog, a string and two
     * dates.
     */
    val target: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(
        target: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> {
                val target = this.target as AtomicBoolean
                val arg1 = this.arg1 as MutableSet<String>
                val arg2 = this.arg2 as MutableSet<String>
                val arg3 = this.arg3 as MutableSet<String>
                val json_response = response.jsonObject
                // A response without a JSON body or without a data array returns before the flag
                // is set, so target keeps its old value; an empty array still sets it to true.
                if (json_response == null) {
                    return
                }
                val datajsonArray = json_response.optJSONArray("data") ?: return
                target.set(true)
                var index = 0
                val length = datajsonArray.length()
                if (length <= 0) {
                    return
                }
                // Walks indices 0 to length-1, with i as the next index; the loop returns once i
                // reaches length, so a length of 3 handles 0, 1 and 2.
                while (true) {
                    var i = index + 1
                    val obj = datajsonArray.optJSONObject(index)
                    // Entries that are not objects, or that lack a non-empty permission or status,
                    // are skipped.
                    if (obj != null) {
                        val permission = obj.optString("permission")
                        val status = obj.optString("status")
                        if (!Utility.isNullOrEmpty(permission) && !Utility.isNullOrEmpty(status)) {
                            // Status is compared lower-cased in Locale.US, so "GRANTED" counts as
                            // granted; granted, declined and expired permissions go into arg1,
                            // arg2 and arg3 respectively, and other statuses add nothing.
                            val statusLower = status.lowercase(Locale.US)
                            when (statusLower) {
                                "granted" -> arg1.add(permission)
                                "declined" -> arg2.add(permission)
                                "expired" -> arg3.add(permission)
                                else -> {
                                    "Unexpected status: $statusLower"
                                }
                            }
                        }
                    }
                    if (i >= length) {
                        return
                    }
                    index = i
                }
            }
            1 -> {
                val target = this.target as AccessTokenAppIdPair
                val arg1 = this.arg1 as GraphRequest
                val arg2 = this.arg2 as SessionEventsState
                val arg3 = this.arg3 as FlushStatistics
                // If AppEventQueue is flagged as crashing, the response is dropped, and throwables
                // from handleResponse are charged to that class.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.handleResponse(target, arg1, response, arg2, arg3)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, AppEventQueue::class.java)
                    }
                }
            }
            else -> {
                // Every other kind value lands here, with nullable casts.
                // The served dialog keeps this response handler in a private lambda.
                DeviceAuthDialog::class.java.declaredMethods.first { it.name == "onSuccess\$lambda-10" }
                    .apply { isAccessible = true }.invoke(
                    null,
                    this.target as DeviceAuthDialog?,
                    this.arg1 as String?,
                    this.arg2 as Date?,
                    this.arg3 as Date?,
                    response
                )
            }
        }
    }
}
