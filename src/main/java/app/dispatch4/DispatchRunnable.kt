// FeatureExtractor and PredictionHistoryManager are internal in the served SDK; they are public in
// its bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch4

import app.util.hidden
import app.util.callHidden
import androidx.camera.core.VideoCapture
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Logger
import org.json.JSONObject

// kind 0 starts a video recording, 1 predicts a suggested event, 2 schedules a transport event, any other kind updates user metadata
class DispatchRunnable(val first: Any?,
                            val second: Any?,
                            val third: Any?,
                            val fourth: Any?,
                            val kind: Int): Runnable {

    /**
     * Arguments are untyped and cast inside each branch; a mismatched type throws
     * ClassCastException out of run in kinds 0 and 2, but in kind 1 the casts sit inside the try
     * and the exception is dropped.
     */
    override fun run() {
        when (kind) {
            // Expects first as VideoCapture, second as output options, third as the executor and
            // fourth as the saved-video callback.
            0 -> (first as VideoCapture).startRecording(second as VideoCapture.OutputFileOptions, third as Executor, fourth as VideoCapture.OnVideoSavedCallback)
       1 -> {
           // If CrashShieldHandler already marks ViewOnClickListener as crashing, nothing is
           // predicted or recorded.
           if (CrashShieldHandler.isObjectCrashing(
                   ViewOnClickListener::class.java
               )
           ) {
               return
           }
           try {
               // The lowercased app name feeds both the dense and the text features.
               val appName = Utility.getAppName(
                       FacebookSdk.getApplicationContext()
               ).lowercase(Locale.getDefault())
               // first holds the view data; a null result skips prediction entirely.
               val denseData =
                   FeatureExtractor.getDenseFeatures(first as JSONObject, appName)
               // second is the view text, and third is the listener whose activityName value is
               // read through hidden.
               val textFeature = FeatureExtractor.getTextFeature(
                   second as String,
                   hidden(ViewOnClickListener::class.java, third as ViewOnClickListener, "activityName") as String,
                   appName
               )
               if (denseData != null) {
                   // One dense and one text feature go in, so the result read is at index 0.
                   val predictedResults = ModelManager.predict(
                       ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                       arrayOf(denseData), arrayOf(textFeature)
                   )
                   if (predictedResults != null) {
                       val predictedResult = predictedResults[0]
                       // fourth is the key under which the result is recorded, including results
                       // equal to "other".
                       PredictionHistoryManager.addPrediction(
                           fourth as String, predictedResult
                       )
                       // Only results other than "other" are passed on to processPredictedResult
                       // together with the text and dense features.
                       if (predictedResult != "other") {
                           callHidden(
                               ViewOnClickListener.Companion::class.java, ViewOnClickListener.Companion,
                               "processPredictedResult",
                               predictedResult,
                               second,
                               denseData
                           )
                       }
                   }
               }
           } catch (e: java.lang.Exception) {
           } catch (t: Throwable) {
               // Exceptions are caught by the first clause and dropped, so only non-Exception
               // throwables reach handleThrowable.
               CrashShieldHandler.handleThrowable(t, ViewOnClickListener::class.java)
           }
       }
            2 -> {
                // These casts run before the try, so a wrong argument type throws without calling
                // the callback.
                val scheduler = first as DefaultScheduler
                val context = second as TransportContext
                val callback = third as TransportScheduleCallback
                val event = fourth as EventInternal
                // The null instance reads LOGGER as a static value.
                val logger: Logger = hidden(DefaultScheduler::class.java, null, "LOGGER") as Logger
                try {
                    // The backend is found by the backend name of the transport context.
                    val backend: TransportBackend? =
                        (hidden(DefaultScheduler::class.java, scheduler, "backendRegistry") as BackendRegistry)
                            .get(context.backendName)
                    // With no registered backend the event is neither decorated nor stored; the
                    // callback gets the same IllegalArgumentException message that is logged.
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            context.backendName
                        )
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event, and only the decorated copy is passed
                        // into the guarded step.
                        val decorated: EventInternal =
                            backend.decorate(event)
                        // The guarded step (store the event, then schedule its upload) is the
                        // scheduler's own private lambda.
                        (hidden(DefaultScheduler::class.java, scheduler, "guard") as SynchronizationGuard)
                            .runCriticalSection(SynchronizationGuard.CriticalSection {
                                callHidden(
                                    DefaultScheduler::class.java, scheduler, "lambda\$schedule\$0",
                                    context, decorated
                                )
                            })
                        // Success is reported only after runCriticalSection returns without
                        // throwing.
                        callback.onSchedule(null)
                    }
                } catch (e: java.lang.Exception) {
                    // Any Exception from lookup, decoration or the guarded step is logged and
                    // handed to the callback, and onSchedule(null) is then not called.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            else -> callHidden(
                UserMetadata::class.java, first as UserMetadata?, "lambda\$setNewSession\$0",
                second as String?, third as Map<String, String>?, fourth as List<String>?
            )
        }
    }
}
