package com.app.tripple.view.fragment.profile

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.push_notification.MyFirebaseMessagingService
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.SettingsFragment
import com.app.tripple.view.onboard.LoginActivity
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** NT2 (a push opens its screen), S4 (log out) and S3 (deactivate), from the app's own entry points. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPushTest {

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

    /** NT2: an admin's reply pushed as type 42 posts a notification that opens the ticket's thread. */
    @Test
    fun aTicketReplyPushOpensTheTicketThread() {
        val store = backend.store
        val ticket = store.newId().also { store.table("tickets")[it] = mutableMapOf("id" to it, "title" to "Login", "user_id" to account.id) }
        listOf("I cannot log in", "Try again now").forEach { chat ->
            store.newId().let { store.table("ticket_messages")[it] = mutableMapOf("id" to it, "ticket" to ticket, "chat" to chat, "user_id" to account.id, "created_date" to "2026-01-01 10:00:00") }
        }
        val push = Bundle().apply {
            putString("type", "42"); putString("data_id", ticket.toString())
            putString("title", "Login"); putString("message", "Try again now")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            // The service dumps the extras with Gson, which on this JVM can't read into a class
            // loader's private fields: the host hands the extras over without one.
            .handleIntent(RemoteMessage(push).toIntent().apply { setExtrasClassLoader(null) })

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        val opened = shadowOf(posted.contentIntent).savedIntents.first()
        val thread = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup().get()
            .findViewById<RecyclerView>(R.id.rv_ticket_answer)
        waitUntil { thread.adapter?.itemCount == 2 }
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
