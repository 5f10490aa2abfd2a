// The served SDK marks the classes and members used here internal; they are public in its bytecode.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.events

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

class InvalidEventHandler(val mErrorCode: Int?, val mProcessedEvents: List<*>) :
    Runnable {

    override fun run() {
        // Acceptable response codes are dropped here; every other code goes to handleError.
        // The served object keeps the acceptable codes private.
        val acceptable = AppEventsConversionsAPITransformerWebRequests::class.java
            .getDeclaredField("ACCEPTABLE_HTTP_RESPONSE").apply { isAccessible = true }.get(null) as Set<*>
        if (!acceptable.contains(mErrorCode)) {
            AppEventsConversionsAPITransformerWebRequests.handleError(
                mErrorCode,
                @Suppress("UNCHECKED_CAST") (mProcessedEvents as List<Map<String, Any>>),
                5
            )
        }
    }

}
