package com.app.tripple.push_notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.view.Members
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes handed to the service as FCM hands them, and the screen the posted notification opens. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val backend get() = Members.backend
    private lateinit var account: TrippleBackend.Account

    @Before
    fun setUp() {
        account = Members.account("kim").also { Members.signIn(it) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** An admin's reply pushed as type 42 posts a notification that opens the ticket's thread. */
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
        deliver(push)

        val posted = shadowOf(manager()).allNotifications.single()
        val opened = shadowOf(posted.contentIntent).savedIntents.first()
        val thread = Robolectric.buildActivity(FragmentActivity::class.java, opened).setup().get()
            .findViewById<RecyclerView>(R.id.rv_ticket_answer)
        waitUntil { thread.adapter?.itemCount == 2 }
    }

    /** A push of type 88 (a web link) posts a notification that opens its link. */
    @Test
    fun aLinkPushOpensItsLink() {
        deliver(Bundle().apply {
            putString("type", "88"); putString("data_id", "1"); putString("url", "https://example.org/news")
            putString("title", "News"); putString("message", "Read this")
        })
        val opened = shadowOf(shadowOf(manager()).allNotifications.single().contentIntent).savedIntents.first()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/news", opened.dataString)
    }

    /** A push of type 59 posts a notification that opens the chat with its sender. */
    @Test
    fun aType59PushOpensTheSendersChat() {
        val sender = Members.account("lee")
        deliver(Bundle().apply {
            putString("channel_name", "chat-1"); putString("type", "59"); putString("sender_id", sender.id.toString())
            putString("title", "Lee"); putString("body", "Hello")
        })
        val opened = shadowOf(shadowOf(manager()).allNotifications.single().contentIntent).savedIntents.first()
        assertEquals(sender.id, opened.getIntExtra("other_user_id", 0))
    }

    /** A chat push that names its channel and sender but carries no type still posts a notification. */
    @Test
    fun aChatPushWithoutATypePostsANotification() {
        val sender = Members.account("lee")
        deliver(Bundle().apply {
            putString("channel_name", "chat-1"); putString("sender_id", sender.id.toString())
            putString("title", "Lee"); putString("body", "Hello")
        })
        assertEquals(1, shadowOf(manager()).allNotifications.size)
    }

    /** A push that names no record, and a chat push the member sent from another device, post nothing. */
    @Test
    fun pushesWithoutARecordOrFromMyselfPostNothing() {
        deliver(Bundle().apply { putString("type", "42"); putString("title", "Login"); putString("message", "Hi") })
        deliver(Bundle().apply {
            putString("channel_name", "chat-1"); putString("type", "29"); putString("sender_id", account.id.toString())
            putString("title", "Kim"); putString("body", "Hello")
        })
        assertEquals(0, shadowOf(manager()).allNotifications.size)
    }

    /** A new token handed to the service is kept, so push channels are registered with it. */
    @Test
    fun aNewTokenIsStored() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        assertEquals("token-2", service.preferenceHelper.get("fcm_token"))
    }

    private fun deliver(push: Bundle) = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        .handleIntent(RemoteMessage(push).toIntent())

    private fun manager() =
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
