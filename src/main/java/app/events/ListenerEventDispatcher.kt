package app.events

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

/**
 * One analytics event for a ListenerSet, chosen by kind. Kind 4 tells each listener the player was
 * released at eventTime (app/dispatch/DispatchRunnable sends it as event 1028 before releasing the
 * collector's listeners).
 */
class ListenerEventDispatcher(val eventTime: AnalyticsListener.EventTime, val kind: Int) :
    ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            4 -> listener.onPlayerReleased(eventTime)
        }
    }
}
