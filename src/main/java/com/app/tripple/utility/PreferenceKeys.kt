package com.app.tripple.utility

/**
 * Preference keys of the sign-up flow.
 */
object PreferenceKeys {
    const val EXERIENCE_SKIPPED = "experience_skipped"
    const val FINISH_SIGNUP = "finish_signup"
}
