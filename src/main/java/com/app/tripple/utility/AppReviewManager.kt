package com.app.tripple.utility

import android.content.Context
import com.app.tripple.utility.preference.PreferenceHelper

/**
 * The app-wide holder of the review state, created once when the application starts.
 */
class AppReviewManager private constructor(
    val context: Context,
    val preferenceHelper: PreferenceHelper
) {
    companion object {
        @Volatile
        private var instance: AppReviewManager? = null

        fun getInstance(context: Context, preferenceHelper: PreferenceHelper): AppReviewManager =
            instance ?: synchronized(this) {
                instance ?: AppReviewManager(context.applicationContext, preferenceHelper).also { instance = it }
            }
    }
}
