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
            else -> Logger.log(LoggingBehavior.APP_EVENTS, ViewIndexer.TAG, "App index sent to FB!")
        }
    }
}
