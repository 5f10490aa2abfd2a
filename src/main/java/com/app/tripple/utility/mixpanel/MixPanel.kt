/*
 * Holds one process-wide Mixpanel client, built when the companion object is first loaded, from
 * the application instance and a project id read from string resources. It also hands out the
 * Firebase Analytics object on request.
 */
package com.app.tripple.utility.mixpanel

import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixPanel {

    companion object {

        private val mixpanel =  MixpanelAPI.getInstance(
            TrippleApplication.instance,
            TrippleApplication.instance?.getString(R.string.mixpanel_project_id), false)

        private lateinit var firebaseAnalytics: FirebaseAnalytics
        @Synchronized
        fun getInstance(): MixpanelAPI {
            return mixpanel
        }

        /** The property form of getFirebaseInstance() that most callers use. */
        val firebaseInstance: FirebaseAnalytics
            @JvmName("firebaseInstanceValue") get() = getFirebaseInstance()

        /**
         * Each call fetches Firebase.analytics again and stores it in the lateinit field before
         * returning it, so that field is set only after the first call.
         */
        fun getFirebaseInstance(): FirebaseAnalytics {
            firebaseAnalytics = Firebase.analytics
            return firebaseAnalytics
        }
    }
}
