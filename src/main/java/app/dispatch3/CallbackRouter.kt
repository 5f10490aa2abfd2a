// ViewIndexingTrigger and DefaultTrackSelector.TrackInfo are internal or protected in the served
// SDKs; the router implements their callback interfaces, which are public in the bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FirebaseUtils
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.view.onboard.SignUpActivity
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginResult
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import app.dispatch.DispatchRunnable
import app.ui.listeners.SocialLoginCompleteListener

import java.io.File

import org.json.JSONObject

import kotlinx.coroutines.Deferred

/**
 * Routes callbacks from several SDK listener interfaces to branch code, with tag, target and
 * payload fixed at construction and read back by whichever interface method the SDK calls. Where
 * one method serves several events, tag picks the branch, and any tag without its own case falls
 * to that method's else branch. Each branch casts target and payload to the types it needs, so a
 * mismatched construction fails with ClassCastException only when the callback fires. Several
 * branches reach non-public members through hidden, setHidden and callHidden, looked up by the
 * name strings they are given.
 */
class CallbackRouter(@JvmField val tag: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any?>, GraphRequest.GraphJSONObjectCallback,
    ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<AnalyticsListener>, ListenerSet.IterationFinishedEvent<AnalyticsListener>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing> {
    /**
     * Called for each option being matched: copies that option, with its priority and value from
     * the payload config, into the builder's mutable config. Returning true tells the matcher to
     * keep going through the remaining options.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = target as CaptureRequestOptions.Builder
        val config = payload as Config
        // The matcher gives a wildcard option; casting to Option<Any?> lets the same object serve
        // as key for priority, value and insertion.
        val anyOption = option as Config.Option<Any?>
        builder.mutableConfig.insertOption(anyOption, config.getOptionPriority(anyOption), config.retrieveOption(anyOption))
        return true
    }

    /**
     * Target is the fetched app settings, which may be null (codeless events then count as
     * disabled); payload is the app id given to the session-check runnable.
     */
    override fun onShake() {
        val appSettings = target as FetchedAppSettings?
        val appId = payload as String
        // Two crash-shield layers: the outer one checks and reports against the CodelessManager
        // class, the inner one against the CodelessManager object; a throwable is reported to the
        // handler, not rethrown.
        if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            try {
                val codelessEventsEnabled = appSettings != null && appSettings.codelessEventsEnabled
                val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
                // Both the app settings flag and the SDK-wide codeless setup flag must be on; if
                // either is off the shake does nothing.
                if (codelessEventsEnabled && codelessSetupEnabled) {
                    if (!CrashShieldHandler.isObjectCrashing(CodelessManager)) {
                        try {
                            // start a session check only once
                            if (!(hidden(CodelessManager::class.java, null, "isCheckingSession") as Boolean)) {
                                // The flag is set before the runnable is queued, so shakes
                                // arriving while the check is pending see true and skip starting
                                // another one.
                                setHidden(CodelessManager::class.java, null, "isCheckingSession", true)
                                FacebookSdk.getExecutor().execute(DispatchRunnable(appId, 5))
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, CodelessManager)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
            }
        }
    }

    /**
     * Runs inside the synchronization guard's critical section; both branches return null, so
     * callers get no result value.
     */
    override fun execute(): Any? {
        when (tag) {
            8 -> {
                // Tag 8: marks the given persisted events as successfully sent in the uploader's
                // event store.
                val uploader = target as Uploader
                val events = payload as Iterable<PersistedEvent>
                (hidden(Uploader::class.java, uploader, "eventStore") as EventStore).recordSuccess(events)
                return null
            }
            else -> {
                // Any other tag: payload maps a log source key to a count of dropped events.
                val uploader = target as Uploader
                val mapEventDropReasonToCount = payload as Map<String, Int>
                // One store call per map entry, each under the INVALID_PAYLOD reason; e.g. {"a":
                // 3, "b": 1} gives two calls, with 3L for "a" and 1L for "b". An empty map records
                // nothing.
                for ((key, value) in mapEventDropReasonToCount) {
                    (hidden(Uploader::class.java, uploader, "clientHealthMetricsStore") as ClientHealthMetricsStore)
                        .recordLogEventDropped(
                        value.toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        key
                    )
                }
                return null
            }
        }
    }

    /**
     * Sent once per registered listener; target is always the event time, and tag selects which
     * listener method receives the payload.
     */
    override fun invoke(listener: AnalyticsListener) {
        when (tag) {
            10 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val metadata = payload as Metadata
                listener.onMetadata(eventTime, metadata)
            }
            11 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val deviceInfo = payload as DeviceInfo
                listener.onDeviceInfoChanged(eventTime, deviceInfo)
            }
            12 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val mediaMetadata = payload as MediaMetadata
                listener.onMediaMetadataChanged(eventTime, mediaMetadata)
            }
            14 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val tracks = payload as Tracks
                listener.onTracksChanged(eventTime, tracks)
            }
            15 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val mediaLoadData = payload as MediaLoadData
                listener.onDownstreamFormatChanged(eventTime, mediaLoadData)
            }
            16 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val commands = payload as Player.Commands
                listener.onAvailableCommandsChanged(eventTime, commands)
            }
            17 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val cueGroup = payload as CueGroup
                listener.onCues(eventTime, cueGroup)
            }
            18 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val playbackParameters = payload as PlaybackParameters
                listener.onPlaybackParametersChanged(eventTime, playbackParameters)
            }
            19 -> {
                // Tag 19 uses the list-of-cues onCues overload, while tag 17 passes a CueGroup to
                // the other overload.
                val eventTime = target as AnalyticsListener.EventTime
                val cues = payload as List<Cue>
                listener.onCues(eventTime, cues)
            }
            else -> {
                val eventTime = target as AnalyticsListener.EventTime
                val videoSize = payload as VideoSize
                listener.onVideoSizeChanged(eventTime, videoSize)
                // The listener also gets the older overload with the size split into width,
                // height, unapplied rotation and pixel ratio, so listeners overriding either form
                // are notified.
                listener.onVideoSizeChanged(
                    eventTime,
                    videoSize.width,
                    videoSize.height,
                    videoSize.unappliedRotationDegrees,
                    videoSize.pixelWidthHeightRatio
                )
            }
        }
    }

    /**
     * Stores the downloaded rule file and the payload model on the task handler, then runs the
     * handler's onPostExecute runnable if one is present.
     */
    override fun onComplete(file: File) {
        val handler = target as ModelManager.TaskHandler
        val model = payload as Model
        handler.model = model
        handler.ruleFile = file
        (hidden(ModelManager.TaskHandler::class.java, handler, "onPostExecute") as Runnable?)?.run()
    }

    /**
     * Completion of the Graph request for the user's profile; tag 4 serves the login screen, any
     * other tag the sign-up screen, and both then sign into Firebase with the login result's
     * access token.
     */
    override fun onCompleted(objectFromJson: JSONObject?, responseTt: GraphResponse?) {
        when (tag) {
            4 -> {
                val facebookLoginCallback = target as LoginActivity
                val loginResult = payload as LoginResult
                responseTt.toString()
                facebookLoginCallback.showProgress()
                // A Graph error only shows a toast and stops here; no Firebase sign-in follows.
                if (responseTt?.error != null) {
                    val error = responseTt?.error
                    AppUtils.toastError(facebookLoginCallback, error?.errorMessage)
                } else {
                    val objectFromJson2 = responseTt?.jsonObject
                    try {
                        // Each field counts only if present and non-null, otherwise an empty
                        // string is used.
                        val id = if (objectFromJson2!!.has("id") && !objectFromJson2.isNull("id")) objectFromJson2.getString(
                            "id"
                        ) else ""
                        val name = if (objectFromJson2.has("name") && !objectFromJson2.isNull("name")) objectFromJson2.getString("name") ?: "" else ""
                        val email = if (objectFromJson2.has("email") && !objectFromJson2.isNull("email")) objectFromJson2.getString("email") ?: "" else ""
                        val firstName: String
                        val lastName: String
                        // A name with a space splits into its first two words, e.g. "Ann Lee"
                        // gives "Ann" and "Lee"; a name with no space, or an empty one, is used
                        // for both first and last name.
                        if (name.isNotEmpty() && name.contains(" ")) {
                            firstName = name.split(" ")[0]
                            lastName = name.split(" ")[1]
                        } else {
                            firstName = name
                            lastName = firstName
                        }
                        val accessToken = loginResult.accessToken
                        accessToken.toString()
                        facebookLoginCallback.showProgress()
                        val credential: AuthCredential = FacebookAuthProvider.getCredential(accessToken.token)
                        // The completion listener runs tied to the activity and gets the profile
                        // fields; its last argument is 0 here and 1 in the sign-up branch.
                        FirebaseUtils.firebaseAuth().signInWithCredential(credential)
                            .addOnCompleteListener(
                                facebookLoginCallback,
                                SocialLoginCompleteListener(facebookLoginCallback, id, email, firstName, lastName, 0)
                            )
                    } catch (e: Exception) {
                        // Any exception while reading the profile or starting sign-in hides the
                        // progress indicator and prints the trace instead of propagating.
                        facebookLoginCallback.hideProgress()
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                val facebookLoginCallback2 = target as SignUpActivity
                val loginResult2 = payload as LoginResult
                responseTt.toString()
                facebookLoginCallback2.showProgress()
                if (responseTt?.error != null) {
                    val error = responseTt?.error
                    AppUtils.toastError(facebookLoginCallback2, error?.errorMessage)
                } else {
                    val objectFromJson4 = responseTt?.jsonObject
                    try {
                        val id = if (objectFromJson4!!.has("id") && !objectFromJson4.isNull("id")) objectFromJson4.getString(
                            "id"
                        ) else ""
                        // Here name is reused for the last name: after a split it holds the second
                        // word, and without a space it keeps the full name, so first and last name
                        // match as in the login branch.
                        var name = if (objectFromJson4.has("name") && !objectFromJson4.isNull("name")) objectFromJson4.getString("name") ?: "" else ""
                        val str2 = if (objectFromJson4.has("email") && !objectFromJson4.isNull("email")) objectFromJson4.getString("email") ?: "" else ""
                        val firstName: String
                        if (name.isNotEmpty() && name.contains(" ")) {
                            firstName = name.split(" ")[0]
                            name = name.split(" ")[1]
                        } else {
                            firstName = name
                        }
                        val accessToken2 = loginResult2.accessToken
                        accessToken2.toString()
                        facebookLoginCallback2.showProgress()
                        val credential: AuthCredential = FacebookAuthProvider.getCredential(accessToken2.token)
                        FirebaseUtils.firebaseAuth().signInWithCredential(credential)
                            .addOnCompleteListener(
                                facebookLoginCallback2,
                                SocialLoginCompleteListener(facebookLoginCallback2, id, str2, firstName, name, 1)
                            )
                    } catch (e: Exception) {
                        facebookLoginCallback2.hideProgress()
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called once per listener after a batch of events: pairs the event flags with the collector's
     * current event times so the listener can look up each event's time.
     */
    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        val collector = target as DefaultAnalyticsCollector
        val player = payload as Player
        listener.onEvents(player, AnalyticsListener.Events(
            flags,
            @Suppress("UNCHECKED_CAST")
            (hidden(DefaultAnalyticsCollector::class.java, collector, "eventTimes")
                as android.util.SparseArray<AnalyticsListener.EventTime>)
        ))
    }

    /**
     * Tag 1 completes with the CameraX instance once its initialisation future finishes; any other
     * tag delegates to a named adapter method. The returned object becomes the completer's label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (tag) {
            1 -> {
                val provider = target as ProcessCameraProvider
                // The served provider holds no member for this step: the completer follows the
                // CameraX instance's initialisation.
                val cameraX = payload as CameraX
                // Registration happens while holding the provider's lock, so it is ordered against
                // other code that synchronizes on the same provider.
                synchronized(provider) {
                    // With the direct executor, the completer is settled on whatever thread
                    // completes the initialisation future; a failure is passed on unchanged.
                    Futures.addCallback(cameraX.initializeFuture, object : FutureCallback<Void?> {
                        override fun onSuccess(result: Void?) {
                            completer.set(cameraX)
                        }

                        override fun onFailure(t: Throwable) {
                            completer.setException(t)
                        }
                    }, CameraXExecutors.directExecutor())
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            else -> {
                // Passes the deferred, the payload and the completer to the named method; payload
                // is also returned as the label.
                callHidden(
                    Class.forName("androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt"),
                    null, "asListenableFuture\$lambda\$0", target as Deferred<Any?>, payload, completer
                )
                return payload
            }
        }
    }

    /**
     * Builds the candidate track list for one renderer and track group; tag 21 uses the text-track
     * method with a nullable string payload, any other tag the video-track method with an int
     * array payload.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<Nothing> {
        when (tag) {
            21 -> return callHidden(
                DefaultTrackSelector::class.java, null, "lambda\$selectTextTrack\$4",
                target as DefaultTrackSelector.Parameters,
                payload as String?,
                rendererIndex,
                trackGroup,
                formatSupports
            ) as List<Nothing>
            else -> return callHidden(
                DefaultTrackSelector::class.java, null, "lambda\$selectVideoTrack\$2",
                target as DefaultTrackSelector.Parameters,
                payload as IntArray,
                rendererIndex,
                trackGroup,
                formatSupports
            ) as List<Nothing>
        }
    }
}
