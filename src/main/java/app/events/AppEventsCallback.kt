// The served SDK marks the classes and members used here internal; they are public in its bytecode.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.events

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Logger

/**
 * kind 0 passes the response to getCAPIGSettingsFromGraphResponse; any other kind only logs that
 * the app index was sent.
 */
class AppEventsCallback(val kind: Int) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        when (this.kind) {
            0 -> {
                AppEventsCAPIManager.getCAPIGSettingsFromGraphResponse(response)
            }
            else -> Logger.log(
                LoggingBehavior.APP_EVENTS,
                // The served class keeps its tag private.
                ViewIndexer::class.java.getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String,
                "App index sent to FB!"
            )
        }
    }
}
