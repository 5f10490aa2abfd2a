/*
 * Application object that sets up process-wide services at start-up and watches the app's
 * activities. In onCreate it registers itself for activity callbacks, starts Clarity, stores a
 * weak reference to itself for the static accessors, gives secondary processes their own WebView
 * data directory, starts Koin, forces light mode and sets up AppReviewManager. Started activities
 * are counted, and when the count falls to zero outside a configuration change, flags are written
 * to the "tripple_app" preferences. The PubNub client exists only after initPubNub runs; reading
 * pubNub or calling getPubNub before that throws.
 */
package com.app.tripple

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.multidex.MultiDexApplication
import com.app.tripple.di.appModule
import com.app.tripple.di.repoModule
import com.app.tripple.di.viewModelModule
import com.app.tripple.utility.AppReviewManager
import com.app.tripple.utility.preference.PreferenceHelper
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import java.lang.ref.WeakReference
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class TrippleApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Set in onCreate, so reading instance before then throws for an uninitialized lateinit,
         * and a cleared reference makes the !! throw.
         */
        lateinit var applicationInstance: WeakReference<TrippleApplication>
        val instance: TrippleApplication
            @JvmName("instanceValue") get() = applicationInstance.get()!!

        /** The same as [instance], in the call form some callers use. */
        fun getInstance(): TrippleApplication = instance
    }

    /**
     * Counts activities that are started but not yet stopped. For example, A starts (1), B starts
     * (2), A stops (1), B stops (0).
     */
    var activityReferences = 0
        private set
    /**
     * Recorded on every stop, so a rotation that briefly drops the count to zero is not taken for
     * leaving the app.
     */
    var isActivityChangingConfigurations = false
    @get:JvmName("pubNubValue")
    lateinit var pubNub: PubNub

    /** The same as [pubNub], in the call form some callers use. */
    fun getPubNub(): PubNub = pubNub

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        val config =
            ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)
        applicationInstance= WeakReference<TrippleApplication>(this@TrippleApplication)
        // setDataDirectorySuffix exists only from API 28 and must run before any WebView is used
        // in this process. The name is found by matching this pid among the running processes,
        // with Application.getProcessName as the fallback. Slashes are removed because the suffix
        // may not contain a path separator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses.firstOrNull { it.pid == Process.myPid() }?.processName
            // Secondary processes need their own WebView data directory
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(
                    processName?.replace("/", "") ?: Application.getProcessName()
                        .replace("/", "")
                )
            }
        }

        // Makes the three modules resolvable for everything that runs after onCreate.
        startKoin {
            // Use Koin Android Logger
            androidLogger(Level.NONE)
            // inject Android context
            androidContext(this@TrippleApplication)
            // use modules
            modules(listOf(appModule, viewModelModule, repoModule))
        }

        // Uses the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val mPrefs = getSharedPreferences(
            "tripple_app", MODE_PRIVATE
        )
        val preferenceHelper =
            PreferenceHelper(mPrefs)
        // Gets a PreferenceHelper over the same "tripple_app" file that onActivityStopped and
        // loginCustomerUserId use.
        AppReviewManager.getInstance(this, preferenceHelper)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        val name = activity.localClassName
    }

    override fun onActivityStarted(p0: Activity) {
        activityReferences++

        val name = p0.localClassName
    }

    override fun onActivityResumed(p0: Activity) {
        val name = p0.localClassName
    }

    override fun onActivityPaused(p0: Activity) {
        val name = p0.localClassName
    }

    override fun onActivityStopped(activity: Activity) {
        isActivityChangingConfigurations = activity.isChangingConfigurations
        activityReferences--
        val name = activity.localClassName
        // A zero count outside a configuration change means the last visible activity has gone.
        // apply() writes the three flags asynchronously.
        if (activityReferences == 0 && !isActivityChangingConfigurations) {
            val mPrefs = getSharedPreferences(
                "tripple_app", MODE_PRIVATE
            )
            val editor = mPrefs.edit()
            editor.putBoolean("isMinimise", true)
            editor.putBoolean("launchInside", false)
            editor.putBoolean("dailyGuide", true)
            editor.apply()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        val name = activity.localClassName
    }

    override fun onActivityDestroyed(activity: Activity) {
        val name = activity.localClassName
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
    }

    /**
     * Read fresh on every access, and 0 when no "user_id" has been stored.
     */
    val loginCustomerUserId: Int
        get() = getSharedPreferences("tripple_app", MODE_PRIVATE).getInt("user_id", 0)

    /**
     * Must run before pubNub is read. Each call replaces the client, and both UserId and uuid come
     * from the same userId string.
     */
    fun initPubNub(userId: String) {
        val config = PNConfiguration(UserId(userId)).apply {
            publishKey = "YOUR_PUBNUB_PUBLISH_KEY"
            subscribeKey = "YOUR_PUBNUB_SUBSCRIBE_KEY"
            uuid = userId
        }


        pubNub = PubNub(config)
    }
}
