/*
 * Checks that PreferenceHelper.clearAllData drops the stored session token while keeping the
 * first-launch key in the same "tripple_app" SharedPreferences that the helper wraps, with that
 * key now reading false.
 */
package com.app.tripple.utility.preference

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceHelperTest {

    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("tripple_app", Context.MODE_PRIVATE)

    @Test
    fun clearAllDataDropsTheSessionButRecordsThatTheIntroWasSeen() {
        val helper = PreferenceHelper(prefs)
        helper.put("access_token", "token-1")
        helper.put(PreferenceConstants.IS_FIRST_TIME_LAUNCHED, true)

        helper.clearAllData()

        // A cleared string reads back as empty text, not null.
        assertEquals("", helper.get("access_token"))
        // The raw preferences are checked directly, because getBoolean alone cannot tell a stored
        // false from a missing key.
        assertTrue(prefs.contains(PreferenceConstants.IS_FIRST_TIME_LAUNCHED))
        assertFalse(helper.getBoolean(PreferenceConstants.IS_FIRST_TIME_LAUNCHED))
    }
}
