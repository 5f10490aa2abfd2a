// AppEventQueue, AppEventStore, FlushReason, SessionInfo and the other event classes are internal in
// the served SDK; they are public in its bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.analytics.runnables

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import android.app.ActivityManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.integrity.IntegrityManager
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.NativeProtocol
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject

/**
 * Runs one SDK background job chosen by kind, 0 through 15, and any other kind does nothing. Most
 * branches sit inside a CrashShieldHandler guard for one class: the job is skipped while that
 * class is marked as crashing, and a throwable is passed to handleThrowable instead of leaving
 * run. Kinds 0, 3, 5, 6 and 9 have no such guard.
 */
class FacebookBackgroundTask(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Unguarded, so a throwable from initAndWait leaves run.
            0 -> callHidden(AnalyticsUserIDStore::class.java, AnalyticsUserIDStore, "initAndWait")
            1 -> {
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // The scheduled flush is cleared before the flush check, so it is reset even
                        // when EXPLICIT_ONLY skips the flush.
                        setHidden(AppEventQueue::class.java, null, "scheduledFuture", null)
                        // Only the EXPLICIT_ONLY behavior skips the flush. Every other flush
                        // behavior calls flushAndWait with FlushReason.TIMER.
                        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            AppEventQueue.flushAndWait(FlushReason.TIMER)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            2 -> {
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // Persists the collection that hidden returns for appEventCollection. The
                        // fresh empty collection set afterwards holds only events added from then
                        // on.
                        AppEventStore.persistEvents(
                            hidden(AppEventQueue::class.java, null, "appEventCollection") as AppEventCollection
                        )
                        // The collection is replaced only after persistEvents returns. If persisting
                        // throws, it keeps its events.
                        setHidden(AppEventQueue::class.java, null, "appEventCollection", AppEventCollection())
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            3 -> {
                // The ids go into a HashSet, so each application id is queried once even when
                // several token/app-id pairs share it. For example, pairs (tokenA, app1), (tokenB,
                // app1) and (tokenA, app2) lead to two queries, one for app1 and one for app2.
                val iterator: Iterator<AccessTokenAppIdPair> = AppEventQueue.getKeySet().iterator()
                val hashset = HashSet<String>()
                while (iterator.hasNext()) {
                    hashset.add(iterator.next().applicationId)
                }
                val iterator2 = hashset.iterator()
                while (iterator2.hasNext()) {
                    // The returned settings are discarded. Every id is queried with true as the
                    // second argument, while kind 4 passes false.
                    FetchedAppSettingsManager.queryAppSettings(iterator2.next() as String, true)
                }
            }
            4 -> {
                if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                    try {
                        val currentContext = FacebookSdk.getApplicationContext()
                        // When tracking is limited, rules are not updated and the enabled flag keeps its value.
                        if (!AttributionIdentifiers.isTrackingLimited(currentContext)) {
                            // This inner guard checks the MetadataIndexer object, while the outer
                            // one checks its class. A throwable here is reported against the
                            // object and does not reach the outer catch, so the enabled flag below
                            // is still set.
                            if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer)) {
                                try {
                                    // If the settings or their rawAamRules are null, the current
                                    // rules stay as they are.
                                    val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                    if (appSettings != null) {
                                        val rawAamRules = appSettings.rawAamRules
                                        if (rawAamRules != null) {
                                            MetadataRule.updateRules(rawAamRules)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, MetadataIndexer)
                                }
                            }
                            // The flag is set even when settings or rules were absent or the inner
                            // update threw.
                            setHidden(MetadataIndexer::class.java, null, "enabled", true)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, MetadataIndexer::class.java)
                    }
                }
            }
            5 -> {
                val currentContext = FacebookSdk.getApplicationContext()
                // In-app purchases are logged with false and subscriptions with true as the last
                // logPurchase argument. The value for inAppBillingObj is read again for each
                // query.
                val value = InAppPurchaseEventManager.getPurchasesInapp(currentContext, hidden(InAppPurchaseActivityLifecycleTracker::class.java, null, "inAppBillingObj"))
                callHidden(InAppPurchaseActivityLifecycleTracker::class.java, InAppPurchaseActivityLifecycleTracker, "logPurchase", currentContext, value, false)
                val value2 = InAppPurchaseEventManager.getPurchasesSubs(currentContext, hidden(InAppPurchaseActivityLifecycleTracker::class.java, null, "inAppBillingObj"))
                callHidden(InAppPurchaseActivityLifecycleTracker::class.java, InAppPurchaseActivityLifecycleTracker, "logPurchase", currentContext, value2, true)
            }
            6 -> {
                var currentContext = FacebookSdk.getApplicationContext()
                val m = InAppPurchaseEventManager.getPurchasesInapp(currentContext, hidden(InAppPurchaseActivityLifecycleTracker::class.java, null, "inAppBillingObj"))
                // The in-app purchase history is read only when the current in-app list is empty.
                // For example, an empty list leads to a history query, while a list with one
                // purchase is logged as it is and the history is never read. Subscriptions are not
                // queried in this kind.
                val list = if (m.isEmpty()) {
                    InAppPurchaseEventManager.getPurchaseHistoryInapp(currentContext, hidden(InAppPurchaseActivityLifecycleTracker::class.java, null, "inAppBillingObj"))
                } else {
                    m
                }
                callHidden(InAppPurchaseActivityLifecycleTracker::class.java, InAppPurchaseActivityLifecycleTracker, "logPurchase", currentContext, list, false)
            }
            // Kinds 7 and 8 run the same guarded logPurchase call.
            7 -> {
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        callHidden(InAppPurchaseAutoLogger::class.java, InAppPurchaseAutoLogger, "logPurchase")
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }
            8 -> {
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                    try {
                        callHidden(InAppPurchaseAutoLogger::class.java, InAppPurchaseAutoLogger, "logPurchase")
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
                    }
                }
            }
            9 -> {
                // An existing session is kept, so the stored session is loaded at most once.
                if (hidden(ActivityLifecycleTracker::class.java, null, "currentSession") == null) {
                    setHidden(
                        ActivityLifecycleTracker::class.java, null, "currentSession",
                        SessionInfo.getStoredSessionInfo()
                    )
                }
            }
            10 -> {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. The keys models and
                        // model_request_timestamp are read here and written back only when a fetch
                        // is needed.
                        val sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val models = sharedPreferences.getString("models", null)
                        // A missing or empty stored string gives an empty JSONObject. The validity
                        // check below needs a non-empty object, so this case always leads to
                        // fetchModels.
                        var jSONObject = if (models != null && models.length != 0) {
                            JSONObject(models)
                        } else {
                            JSONObject()
                        }
                        // 0 means no request time was stored, and it keeps the stored models from
                        // counting as valid.
                        val l = sharedPreferences.getLong("model_request_timestamp", 0L)
                        // Stored models are reused while they are less than three days old
                        var isStoredModelValid = false
                        // Cached models are reused only when all of these hold: the ModelRequest
                        // feature is on, the object is non-empty, ModelManager is not marked as
                        // crashing, and a timestamp exists. For example, with the feature on, a
                        // cache one day old is reused, but with the feature off the cache is never
                        // used.
                        if (FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) && jSONObject.length() != 0) {
                            if (!CrashShieldHandler.isObjectCrashing(ModelManager) && l != 0L) {
                                try {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val timeDifference = currentTimeMillis - l
                                    if (timeDifference < 259200000L) {
                                        isStoredModelValid = true
                                    }
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, ModelManager)
                                }
                            }
                        }
                        if (!isStoredModelValid) {
                            // If fetchModels returns null, the task stops. Nothing is saved or applied, and
                            // the old cache stays.
                            jSONObject = callHidden(ModelManager::class.java, ModelManager, "fetchModels") as JSONObject? ?: return
                            // The fetched JSON is stored together with the current time, so a
                            // later run within the validity window reuses it instead of fetching.
                            sharedPreferences.edit().putString("models", jSONObject.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        }
                        // addModels runs before enableMTML, for cached and for freshly fetched
                        // models alike.
                        callHidden(ModelManager::class.java, ModelManager, "addModels", jSONObject)
                        callHidden(ModelManager::class.java, ModelManager, "enableMTML")
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Only throwables that are not Exceptions reach this handler. An
                        // Exception, such as a JSONException from a malformed stored string, is
                        // dropped by the empty catch above.
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            11 -> {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        SuggestedEventsManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            12 -> {
                if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                    try {
                        IntegrityManager.enable()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                    }
                }
            }
            13 -> {
                if (!CrashShieldHandler.isObjectCrashing(SuggestedEventsManager::class.java)) {
                    try {
                        // initialize() runs only while the enabled flag is false. Once it is set,
                        // later runs skip the call.
                        val enabled = hidden(SuggestedEventsManager::class.java, null, "enabled")
                            as java.util.concurrent.atomic.AtomicBoolean
                        // The flag is set before initialize runs, so if initialize throws the flag
                        // is still true and later runs do not retry.
                        if (!enabled.get()) {
                            enabled.set(true)
                            callHidden(SuggestedEventsManager::class.java, SuggestedEventsManager, "initialize")
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, SuggestedEventsManager::class.java)
                    }
                }
            }
            14 -> {
                if (!CrashShieldHandler.isObjectCrashing(NativeProtocol::class.java)) {
                    try {
                        try {
                            // fetchAvailableVersions(true) is called on each NativeAppInfo in
                            // turn. A throwable stops the loop, so later entries are not fetched.
                            val iterator = (hidden(NativeProtocol::class.java, null, "facebookAppInfoList") as List<*>)
                                .iterator()
                            while (iterator.hasNext()) {
                                val protocol = iterator.next() as NativeProtocol.NativeAppInfo
                                protocol.fetchAvailableVersions(true)
                            }
                        } finally {
                            // The updating flag is cleared even if a fetch throws.
                            (hidden(NativeProtocol::class.java, null, "protocolVersionsAsyncUpdating")
                                as java.util.concurrent.atomic.AtomicBoolean).set(false)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, NativeProtocol::class.java)
                    }
                }
            }
            15 -> {
                if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                    try {
                        // The string activity is the ActivityManager service name, the same as
                        // Context.ACTIVITY_SERVICE.
                        ANRDetector.checkProcessError(FacebookSdk.getApplicationContext().getSystemService("activity") as ActivityManager)
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // An Exception is dropped by the empty catch above, so only other
                        // throwables are reported here.
                        CrashShieldHandler.handleThrowable(e, ANRDetector::class.java)
                    }
                }
            }
            else -> {
                // Nothing to run for other kinds
            }
        }
    }
}
