package com.app.tripple.view.fragment.profile

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.SettingsFragment
import com.app.tripple.view.onboard.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** S4 (log out) and S3 (deactivate), from the settings screen to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var account: TrippleBackend.Account
    private lateinit var preferences: PreferenceHelper

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        account = TrippleBackend.Account(backend.store.newId(), "kim${System.nanoTime()}@example.org", "Secret#1")
            .apply { verified = true }
        backend.store.accounts[account.id] = account
        backend.store.signIn(account)
        preferences = getKoin().get(named("tripple_app"))
        preferences.put("access_token", account.accessToken!!)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** S4: confirming log out clears the session and restarts at the login screen. */
    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        val host = openSettings()
        host.findViewById<TextView>(R.id.tv_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertEquals("", preferences.get("access_token"))
    }

    /** S3: deactivating with a chosen reason signs the member out on the server too. */
    @Test
    fun deactivatingSendsTheReasonAndEndsTheSession() {
        val host = openSettings()
        val screen = host.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        host.findViewById<TextView>(R.id.tv_deactivate_account).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = screen.childFragmentManager.fragments.single().requireView()
        val reasons = sheet.findViewById<RecyclerView>(R.id.rv_reason_item)
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1080, 1920)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rb_select).performClick()
        sheet.findViewById<TextView>(R.id.tv_next).performClick()

        val reason = host.resources.getStringArray(R.array.de_activate_account_reason)[0]
        waitUntil { account.fields["deactivate_reason"] == reason }
        waitUntil { shadowOf(host).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertFalse(backend.store.accessTokens.containsKey(account.accessToken))
    }

    private fun openSettings(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java, Intent()).setup().get()
        host.supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }
}
