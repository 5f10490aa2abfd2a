// The served SDK marks the classes and members used here internal; they are public in its bytecode.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.dispatch

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import android.os.Build
import android.os.Bundle

import com.app.tripple.R
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.microsoft.clarity.sorting.G
import com.microsoft.clarity.sorting.T
import com.microsoft.clarity.h.N
import com.microsoft.clarity.h.r_2
import app.dispatch2.CallbackDispatcher
import app.events.ListenerEventDispatcher

import java.util.Locale

/**
 * Runs one of several fixed actions chosen by kind, casting target to the type that action
 * expects; every kind not matched by an earlier branch falls to else. Each cast sits before any
 * try block, so a target of the wrong type makes run throw ClassCastException, and a null target
 * fails the cast in every branch except 5, where the cast is to String?.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.app.tripple.view.fragment.ripple.fragment.RippleFragment).loadChatList()
            1 -> {
                val activity = target as com.app.tripple.view.recipes.RecipeListActivity
                // The pivot is the view centre (0.5 of its own width and height), so the button
                // spins in place from -45 to 270 degrees, 315 degrees in all, over 500 ms,
                // speeding up as it goes.
                val rotate = android.view.animation.RotateAnimation(
                    -45f, 270f,
                    android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                    android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 500L
                // fillAfter keeps the button at the final 270-degree angle once the animation ends
                // instead of snapping back.
                rotate.fillAfter = true
                rotate.interpolator = android.view.animation.AccelerateInterpolator()
                activity.binding.ibCreateAlbum.startAnimation(rotate)
                // The icon is swapped right after startAnimation returns, so the new drawable is
                // the one that spins rather than appearing at the end.
                activity.binding.ibCreateAlbum.setImageResource(R.drawable.ic_create_cancel)
            }
            2 -> {
                val activity = target as com.app.tripple.view.wish.CreateWishesActivity
                activity.finish()
            }
            3 -> {
                val reason = target as com.facebook.appevents.FlushReason
                // The same guard recurs in branches 5, 6, 7 and 12: if CrashShieldHandler reports
                // the named class as crashing the branch does nothing, and otherwise any Throwable
                // from the work is passed to handleThrowable instead of escaping run.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler
                        .isObjectCrashing(com.facebook.appevents.AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.flushAndWait(reason)
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler
                            .handleThrowable(throwable, com.facebook.appevents.AppEventQueue::class.java)
                    }
                }
            }
            // Invokes, through callHidden with no receiver, the member named
            // transformGraphRequestAndSendToCAPIGEndPoint$lambda-0 with the GraphRequest target as
            // its only argument.
            4 -> callHidden(
                AppEventsConversionsAPITransformerWebRequests::class.java, null,
                "transformGraphRequestAndSendToCAPIGEndPoint\$lambda-0", target as com.facebook.GraphRequest
            )
            5 -> {
                // A null activityName passes this cast; String.format then builds the path
                // null/app_indexing_session.
                val activityName = target as String?
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler
                        .isObjectCrashing(com.facebook.appevents.codeless.CodelessManager::class.java)) {
                    try {
                        val params = Bundle()
                        val context = com.facebook.FacebookSdk.getApplicationContext()
                        val identifiers = com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(context)
                        // extinfo is a JSON array of five strings in fixed order: device model,
                        // advertiser ID (empty when the identifiers or the ID are null), a
                        // constant 0, 1 or 0 for emulator, and the locale as language_country, for
                        // example ["<model>","","0","1","en_US"].
                        val jsonArray = org.json.JSONArray()
                        jsonArray.put(Build.MODEL ?: "")
                        jsonArray.put(identifiers?.androidAdvertiserId ?: "")
                        jsonArray.put("0")
                        jsonArray.put(if (com.facebook.appevents.internal.AppEventUtility.isEmulator()) "1" else "0")
                        val locale = com.facebook.internal.Utility.currentLocale
                        jsonArray.put(locale.language + "_" + locale.country)
                        val extinfo = jsonArray.toString()
                        params.putString("device_session_id",
                            com.facebook.appevents.codeless.CodelessManager.getCurrentDeviceSessionID())
                        params.putString("extinfo", extinfo)
                        val postRequest = com.facebook.GraphRequest.newPostRequestWithBundle(
                            null,
                            String.format(Locale.US, "%s/app_indexing_session", activityName),
                            params,
                            null
                        )
                        // executeAndWait is synchronous, so this branch holds whichever thread
                        // runs it for the whole network round trip.
                        val response = postRequest.executeAndWait()
                        val jsonObject = response.jsonObject
                        val indexingEnabled = hidden(com.facebook.appevents.codeless.CodelessManager::class.java, null, "isAppIndexingEnabled")
                            as java.util.concurrent.atomic.AtomicBoolean
                        // Indexing counts as enabled only when a JSON body came back and its
                        // is_app_indexing_enabled is true; a missing body or key disables it.
                        indexingEnabled.set(
                            jsonObject != null && jsonObject.optBoolean("is_app_indexing_enabled", false)
                        )
                        // When disabled the stored device session ID is cleared; when enabled the
                        // stored view indexer, if there is one, is scheduled.
                        if (!indexingEnabled.get()) {
                            setHidden(com.facebook.appevents.codeless.CodelessManager::class.java, null, "deviceSessionID", null)
                        } else {
                            val indexer = hidden(com.facebook.appevents.codeless.CodelessManager::class.java, null, "viewIndexer")
                                as com.facebook.appevents.codeless.ViewIndexer?
                            indexer?.schedule()
                        }
                        // isCheckingSession is reset to false only on this path; if anything above
                        // throws, control jumps to the catch and the flag keeps its previous
                        // value.
                        setHidden(com.facebook.appevents.codeless.CodelessManager::class.java, null, "isCheckingSession", false)
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler
                            .handleThrowable(throwable, com.facebook.appevents.codeless.CodelessManager::class.java)
                    }
                }
            }
            6 -> {
                val matcher = target as com.facebook.appevents.codeless.CodelessMatcher
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler
                        .isObjectCrashing(com.facebook.appevents.codeless.CodelessMatcher::class.java)) {
                    try {
                        callHidden(com.facebook.appevents.codeless.CodelessMatcher::class.java, matcher, "matchViews")
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler
                            .handleThrowable(throwable, com.facebook.appevents.codeless.CodelessMatcher::class.java)
                    }
                }
            }
            7 -> {
                val observer = target as com.facebook.appevents.suggestedevents.ViewObserver
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler
                        .isObjectCrashing(com.facebook.appevents.suggestedevents.ViewObserver::class.java)) {
                    try {
                        // The inner catch drops ordinary Exceptions silently, so only Errors and
                        // other non-Exception Throwables reach the outer crash-shield handler.
                        try {
                            // The activity is held weakly and may already be collected; rootView
                            // and activity come from two separate get calls, and both must be
                            // non-null before any listener is attached.
                            val activityReference = hidden(
                                com.facebook.appevents.suggestedevents.ViewObserver::class.java, observer,
                                "activityWeakReference"
                            ) as java.lang.ref.WeakReference<*>
                            val rootView = com.facebook.appevents.internal.AppEventUtility
                                .getRootView(activityReference.get() as android.app.Activity?)
                            val activity = activityReference.get() as android.app.Activity?
                            if (rootView != null && activity != null) {
                                val clickableViews =
                                    com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
                                        .getAllClickableViews(rootView)
                                for (clickableView in clickableViews) {
                                    // Views flagged as sensitive user data are skipped before
                                    // their text is read.
                                    if (com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
                                            .isSensitiveUserData(clickableView)) continue
                                    val actionText =
                                        com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
                                            .getTextOfViewRecursively(clickableView)
                                    // Only views whose recursive text has 1 to 300 characters get
                                    // a click listener; empty labels are skipped, and so is a
                                    // 301-character text.
                                    if (actionText.length > 0 && actionText.length <= 300) {
                                        // localClassName gives the activity's class name relative
                                        // to its package, and that string is what the listener is
                                        // attached with.
                                        val activityName = activity.localClassName
                                        com.facebook.appevents.suggestedevents.ViewOnClickListener
                                            .attachListener(clickableView, rootView, activityName)
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Failures while attaching listeners are ignored
                        }
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler
                            .handleThrowable(throwable, com.facebook.appevents.suggestedevents.ViewObserver::class.java)
                    }
                }
            }
            8 -> {
                val dialog = target as com.facebook.internal.FacebookWebFallbackDialog
                // Calls the member named cancel$lambda-0 with no receiver and the dialog as its
                // argument.
                callHidden(
                    com.facebook.internal.FacebookWebFallbackDialog::class.java, null, "cancel\$lambda-0", dialog
                )
            }
            9 -> {
                val callback = target as com.facebook.internal.FetchedAppGateKeepersManager.Callback
                callback.onCompleted()
            }
            10 -> {
                val settingsCallback = target as com.facebook.internal.FetchedAppSettingsManager.FetchedAppSettingsCallback
                // The settings callback is told of an error without any exception detail.
                settingsCallback.onError()
            }
            11 -> {
                val dialog = target as com.facebook.login.DeviceAuthDialog
                // Invokes the dialog's poll member through callHidden with no arguments.
                callHidden(com.facebook.login.DeviceAuthDialog::class.java, dialog, "poll")
            }
            12 -> {
                val popup = target as com.facebook.login.widget.ToolTipPopup
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler
                        .isObjectCrashing(com.facebook.login.widget.ToolTipPopup::class.java)) {
                    try {
                        popup.dismiss()
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler
                            .handleThrowable(throwable, com.facebook.login.widget.ToolTipPopup::class.java)
                    }
                }
            }
            13 -> {
                val initializer = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
                // The CallbackDispatcher built with kind 8 is passed to the SynchronizationGuard
                // read from the initializer's guard field, so it executes inside that guard's
                // critical section.
                val callback = CallbackDispatcher(initializer, 8)
                (hidden(
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer::class.java,
                    initializer, "guard"
                ) as com.google.android.datatransport.runtime.synchronization.SynchronizationGuard)
                    .runCriticalSection(callback)
            }
            14 -> {
                val collector = target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
                // The event time is computed once because both sendEvent and the
                // ListenerEventDispatcher built from it use the same value.
                val time = callHidden(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector::class.java, collector, "generateCurrentPlayerMediaPeriodEventTime")
                    as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
                val events = ListenerEventDispatcher(time, 4)
                // sendEvent is called with event code 1028 before the listener set is released, so
                // listeners still registered receive this event first.
                callHidden(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector::class.java, collector, "sendEvent", time, 1028, events)
                (hidden(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector::class.java, collector, "listeners") as com.google.android.exoplayer2.util.ListenerSet<*>)
                    .release()
            }
            15 -> {
                val bar = target as com.google.android.exoplayer2.ui.DefaultTimeBar
                callHidden(com.google.android.exoplayer2.ui.DefaultTimeBar::class.java, bar, "stopScrubbing", false)
            }
            18 -> {
                val installations = target as com.google.firebase.installations.FirebaseInstallations
                // Runs doRegistrationOrRefresh with false as its argument on whatever thread runs
                // this runnable.
                callHidden(
                    com.google.firebase.installations.FirebaseInstallations::class.java, installations,
                    "doRegistrationOrRefresh", false
                )
            }
            // Kinds 19 to 21 and every unmatched kind hand the target to a static member of the
            // type it is cast to.
            19 -> G.a(target as G)
            20 -> T.a(target as T)
            21 -> N.a(target as N)
            else -> r_2.b(target as r_2)
        }
    }
}
