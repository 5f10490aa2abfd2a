package com.app.tripple.push_notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.profile.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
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

/**
 * NT2: a push handed to the service as FCM would hand it. Pending: handleIntent first dumps the
 * extras with Gson, which reaches the Bundle's class loader (Robolectric's sandbox loader here) and
 * fails on JDK 17's closed java.lang, so the catch drops every push before it is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private lateinit var backend: TrippleBackend
    private lateinit var account: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        account = TrippleBackend.Account(backend.store.newId(), "kim${System.nanoTime()}@example.org", "Secret#1")
            .apply { verified = true }
        backend.store.accounts[account.id] = account
        backend.store.signIn(account)
        getKoin().get<PreferenceHelper>(named("tripple_app")).put("access_token", account.accessToken!!)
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
            .handleIntent(RemoteMessage(push).toIntent())

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        val opened = shadowOf(posted.contentIntent).savedIntents.first()
        val thread = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup().get()
            .findViewById<RecyclerView>(R.id.rv_ticket_answer)
        waitUntil { thread.adapter?.itemCount == 2 }
    }
}
