// SessionInfo and SessionLogger are internal in the served SDK; they are public in its bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.task

import app.util.hidden
import app.util.setHidden
import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.TimeoutException

/**
 * The meaning of the long depends on opcode: for opcode 0 it is the limit named in the timeout
 * message, for opcode 1 it is the event time in milliseconds, and for the rest it is the render
 * time.
 */
class SessionRunnable(target: Any?, loadJsonOrActivity: Any?, book: Long, opcode: Int) :
    Runnable {
    @JvmField val opcode = opcode
    @JvmField val target = target
    @JvmField val loadJsonOrActivity = loadJsonOrActivity
    @JvmField val book = book

    /**
     * The secondary constructor stores loadJson as target and the context as loadJsonOrActivity,
     * the reverse of its parameter order, and fixes opcode to 1.
     */
    constructor(context: Context?, loadJson: String?, book: Long) : this(
        loadJson,
        context,
        book,
        1
    )

    override fun run() {
        when (opcode) {
            0 -> {
                val resolve = target as ListenableFuture<*>
                val executor =  loadJsonOrActivity as CallbackToFutureAdapter.Completer<*>
                // Only an unfinished future is failed and cancelled; if it has already completed,
                // nothing happens. The completer receives the TimeoutException before the cancel.
                if (!resolve.isDone()) {
                    executor.setException(
                        TimeoutException(
                            "Cannot complete surfaceList within " + book.toString()
                        )
                    )
                    resolve.cancel(true)
                }
            }
            1 -> {
                // Starts a session, or a new one once the session timeout has passed.
                val loadJson = target as String
                val context = loadJsonOrActivity as Context?
                val sessionLastEventTime = currentSession?.sessionLastEventTime
                // With no current session, a new one starts at book and the activation is logged.
                // A session whose last event time is null skips the timeout checks but is still
                // stamped and saved below.
                if (currentSession == null) {
                    currentSession = SessionInfo(book, null)
                    SessionLogger.logActivateApp(
                        loadJson,
                        null,
                        hidden(ActivityLifecycleTracker::class.java, null, "appId") as String?,
                        context!!
                    )
                } else if (sessionLastEventTime != null) {
                    // parse is the gap in milliseconds since the last event. With a 60-second
                    // session timeout, a gap of 70000 ends the session and starts a new one, a gap
                    // of 5000 counts one interruption, and a gap of 800 changes nothing except the
                    // stamp below.
                    val parse = book - sessionLastEventTime
                    val loadJsonData =
                        FetchedAppSettingsManager.getAppSettingsWithoutQuery(
                            FacebookSdk.getApplicationId()
                        )
                    if (loadJsonData != null) {
                        // The timeout setting is in seconds, so it is multiplied by 1000 before it
                        // is compared with the millisecond gap.
                        if (parse > loadJsonData.sessionTimeoutInSeconds * 1000) {
                            // Deactivation is logged with the old session before that session is
                            // replaced, so the log carries the session that ended.
                            SessionLogger.logDeactivateApp(
                                loadJson,
                                currentSession,
                                hidden(ActivityLifecycleTracker::class.java, null, "appId") as String?
                            )
                            SessionLogger.logActivateApp(
                                loadJson,
                                null,
                                hidden(ActivityLifecycleTracker::class.java, null, "appId") as String?,
                                context!!
                            )
                            currentSession = SessionInfo(book, null)
                        } else if (parse > 1000L) {
                            currentSession?.incrementInterruptionCount()
                        }
                    } else {
                        // Without fetched app settings, the SDK's default session timeout applies,
                        // with the same thresholds and the same steps as above.
                        if (parse > Constants.getDefaultAppEventsSessionTimeoutInSeconds() * 1000) {
                            SessionLogger.logDeactivateApp(
                                loadJson,
                                currentSession,
                                hidden(ActivityLifecycleTracker::class.java, null, "appId") as String?
                            )
                            SessionLogger.logActivateApp(
                                loadJson,
                                null,
                                hidden(ActivityLifecycleTracker::class.java, null, "appId") as String?,
                                context!!
                            )
                            currentSession = SessionInfo(book, null)
                        } else {
                            if (parse > 1000L) {
                                currentSession?.incrementInterruptionCount()
                            }
                        }
                    }
                }
                // Each read of currentSession goes back to the tracker's field, so the stamp and
                // the disk write act on whichever session is current after the branches above.
                if (currentSession != null) {
                    currentSession!!.sessionLastEventTime = book
                }
                if (currentSession != null) {
                    currentSession!!.writeSessionToDisk()
                }
            }
            else -> {
                // Any opcode other than 0 and 1 lands here. The dispatcher's listener receives
                // loadJsonOrActivity as the rendered output and book as the render time, and a
                // null second object throws at the !! operator.
                val target = target as VideoRendererEventListener.EventDispatcher
                val looper = Util.castNonNull(
                    hidden(VideoRendererEventListener.EventDispatcher::class.java, target, "listener")
                        as VideoRendererEventListener?
                )
                looper.onRenderedFirstFrame(loadJsonOrActivity!!, book)
            }
        }
    }
}

// The served tracker keeps its session and app id private: they are reached by name.
private var currentSession: SessionInfo?
    get() = hidden(ActivityLifecycleTracker::class.java, null, "currentSession") as SessionInfo?
    set(value) = setHidden(ActivityLifecycleTracker::class.java, null, "currentSession", value)
