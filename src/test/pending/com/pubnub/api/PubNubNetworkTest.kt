package com.pubnub.api

import android.app.Application
import android.os.Looper
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.history.PNMessageCountResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Two users of one run chat over the in-process PubNub network: message, read receipt, unread count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PubNubNetworkTest {

    private fun client(user: String) = PubNub(PNConfiguration(UserId(user)).apply { subscribeKey = "chat-test" })

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMessageReachesTheSubscriberAndItsReceiptAndCountAreReadBack() {
        val alice = client("user-1")
        val bob = client("user-2")
        val received = ArrayList<PNMessageResult>()
        val receipts = ArrayList<PNMessageActionResult>()
        bob.addListener(object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {}
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) { received.add(pnMessageResult) }
            override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) { receipts.add(pnMessageActionResult) }
        })
        bob.subscribe(listOf("chat-1-2"))

        alice.publish(channel = "chat-1-2", message = mapOf("text" to "hello")).async { _, _ -> }
        settle()
        assertEquals(1, received.size)
        assertEquals("user-1", received[0].publisher)
        assertEquals("hello", received[0].message.asJsonObject["text"].asString)
        val timetoken = received[0].timetoken!!

        bob.addMessageAction("chat-1-2", PNMessageAction("receipt", "message_read", timetoken)).async { _, _ -> }
        var fetched: PNFetchMessagesResult? = null
        var unread: PNMessageCountResult? = null
        alice.fetchMessages(listOf("chat-1-2"), includeMessageActions = true).async { result, _ -> fetched = result }
        alice.messageCounts(listOf("chat-1-2", "chat-1-3"), listOf(timetoken - 1)).async { result, _ -> unread = result }
        settle()

        assertEquals(timetoken, receipts.single().data.messageTimetoken)
        val item = fetched!!.channels.getValue("chat-1-2").single()
        assertEquals("user-2", item.actions!!.getValue("receipt").getValue("message_read").single().uuid)
        assertEquals(mapOf("chat-1-2" to 1L, "chat-1-3" to 0L), unread!!.channels)
    }
}
