package app.events

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

class InvalidEventHandler(val mErrorCode: Int?, val mProcessedEvents: List<*>) :
    Runnable {

    override fun run() {
        // Error codes listed in a_3 are dropped here; every other code goes to handleError.
        if (!AppEventsConversionsAPITransformerWebRequests.a_3.contains(mErrorCode)) {
            AppEventsConversionsAPITransformerWebRequests.handleError(mErrorCode, mProcessedEvents, 5)
        }
    }

}
