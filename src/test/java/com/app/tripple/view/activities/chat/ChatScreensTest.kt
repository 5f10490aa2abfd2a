package com.app.tripple.view.activities.chat

import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.backend
import com.app.tripple.view.Members.screen
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.texts
import com.app.tripple.view.activities.ChatDetailsActivity
import com.app.tripple.view.activities.ChatListActivity
import com.app.tripple.finishCalls
import com.app.tripple.swipeOpen
import com.app.tripple.tap
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Two connected members of one run chat over the PubNub stand-in: the one-to-one chat opened from a
 * profile, and the chat inbox (ChatListActivity) with its chat screen (ChatDetailsActivity).
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {

    private val ada = account("Ada")
    private val grace = account("Grace")

    init {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to ada.id, "to" to grace.id, "status" to "accepted")
        signIn(ada)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Ada opens Grace's profile and taps "message". */
    private fun adaOpensTheChatWithGrace(): ChatActivity {
        val profile = screen(TargetScreen.OtherProfile) { putExtra("OBJECT", grace.id) }
        waitUntil(profile) { profile.findViewById<View>(R.id.img_message).visibility == View.VISIBLE }
        tap(profile.findViewById<View>(R.id.img_message))
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
    }

    /** Ada opens her chat with Grace and sends a typed line; it shows and the chat is recorded. */
    private fun adaWritesToGrace(text: String): ChatActivity {
        val chat = adaOpensTheChatWithGrace()
        chat.findViewById<TextView>(R.id.send_msg_edt).text = text
        tap(chat.findViewById<View>(R.id.send_message))
        waitUntil(chat) { text in texts(chat.findViewById<RecyclerView>(R.id.recyclerView)) }
        waitUntil { backend.store.table("channels").values.any { it["name"] == "channel_${grace.id}_${ada.id}" && it["message"] == text } }
        return chat
    }

    /** What Ada sends from Grace's profile shows without its delete panel (which lies behind it) and is listed in Grace's inbox, which opens it with Ada's name and words. */
    @Test
    fun messageFromTheProfile() {
        val sent = adaWritesToGrace("Hello Grace").findViewById<View>(R.id.layoutChat)
        val delete = (sent.parent as View).findViewById<View>(R.id.layoutDelete)
        assertTrue(window(sent).contains(window(delete)))
        val chat = graceOpensTheChatInHerInbox("Hello Grace")

        // An attachment from Ada that is no image (type 2 with no image_url) shows in Grace's open chat by its text.
        TrippleApplication.instance.pubNub.publish("channel_${grace.id}_${ada.id}", JsonParser.parseString(
            """{"metadata":{"message_type":2,"timestamp":${System.currentTimeMillis()},"sender_id":${ada.id}},
            "message":{"text":"Minutes.pdf","attachment":{"duration":0,"file_size":0}}}""")).async { _, _ -> }
        waitUntil(chat) { rows(chat) == 2 && "Minutes.pdf" in said(chat) }
    }

    /** A line from Ada that comes while Grace's picked photo is still uploading shows below the photo, which keeps its place. */
    @Test
    fun aLineThatComesWhileAPhotoUploadsShowsBelowIt() {
        adaWritesToGrace("Hello Grace")
        val chat = graceOpensTheChatInHerInbox("Hello Grace")
        chat.imagesToAct(arrayListOf(File(chat.cacheDir, "tea.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)) // what the picker sheet hands back
        TrippleApplication.instance.pubNub.publish("channel_${grace.id}_${ada.id}", JsonParser.parseString(
            """{"metadata":{"message_type":1,"timestamp":${System.currentTimeMillis()},"sender_id":${ada.id}},"message":{"text":"Are you there?"}}""")).async { _, _ -> }
        waitUntil { // the uploaded photo goes out as the chat's third message
            var sent = 0
            TrippleApplication.instance.pubNub.history("channel_${grace.id}_${ada.id}").async { result, _ -> sent = result?.messages?.size ?: 0 }
            shadowOf(Looper.getMainLooper()).idle()
            sent == 3
        }
        val list = chat.findViewById<RecyclerView>(R.id.render_chat_content)
        waitUntil(chat) { list.adapter!!.itemCount == 3 && "Are you there?" in texts(list.findViewHolderForAdapterPosition(2)?.itemView) }
    }

    /** A video of 2 min 5 s that Ada picks in her chat, of which no frame makes a thumbnail, goes out as a video 125 s long. */
    @Test
    fun aPickedVideoIsSentWithItsLength() {
        val chat = adaOpensTheChatWithGrace()
        val clip = File(chat.cacheDir, "walk.mp4").apply { writeBytes(ByteArray(64)) }
        val source = DataSource.toDataSource(chat, Uri.parse(clip.path))
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        chat.imagesToAct(listOf(clip.path)) // what the video picker hands back (VideoPickCallback)
        val sent = waitFor {
            var last: JsonObject? = null
            TrippleApplication.instance.pubNub.history("channel_${grace.id}_${ada.id}").async { result, _ ->
                last = result?.messages?.lastOrNull()?.entry?.asJsonObject
            }
            shadowOf(Looper.getMainLooper()).idle()
            last
        }
        assertEquals(3, sent["metadata"].asJsonObject["message_type"].asInt)
        assertEquals(125, sent["message"].asJsonObject["attachment"].asJsonObject["duration"].asInt)
    }

    /** Grace swipes Ada's chat in her inbox open and taps its delete: the row leaves and the chat is cleared for her. */
    @Test
    fun aChatIsDeletedFromTheInbox() {
        adaWritesToGrace("Hello Grace")
        signIn(grace)
        val inbox = Robolectric.buildActivity(ChatListActivity::class.java).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(inbox) { list.childCount == 1 }
        swipeOpen(list.getChildAt(0))
        tap(list.getChildAt(0).findViewById(R.id.layoutDelete))
        waitUntil(inbox) { list.childCount == 0 }
        waitUntil { backend.store.table("channels").values.any { it["name"] == "channel_${grace.id}_${ada.id}" && it["last_delete_${grace.id}"] != null } }
        finishCalls()
    }

    /** Grace signs in and opens, from her inbox, the one chat listed under Ada's name (no empty state beside it), which shows [text]. */
    private fun graceOpensTheChatInHerInbox(text: String): ChatDetailsActivity {
        signIn(grace)
        val inbox = Robolectric.buildActivity(ChatListActivity::class.java).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(inbox) { list.childCount == 1 && ada.firstName in texts(list) }
        assertFalse(inbox.findViewById<View>(R.id.include_layout_no_data).isShown)
        tap(list.getChildAt(0).findViewById(R.id.cl_parent))
        val chat = Robolectric.buildActivity(ChatDetailsActivity::class.java, shadowOf(inbox).nextStartedActivity).setup().get()
        waitUntil(chat) { rows(chat) == 1 && text in said(chat) && ada.firstName in texts(chat.window.decorView) }
        return chat
    }

    private fun send(chat: ChatDetailsActivity, text: String) {
        chat.findViewById<TextView>(R.id.send_msg_edt).text = text
        tap(chat.findViewById(R.id.send_message))
    }

    private fun window(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    private fun rows(chat: ChatDetailsActivity) = chat.findViewById<RecyclerView>(R.id.render_chat_content).childCount

    private fun said(chat: ChatDetailsActivity) = texts(chat.findViewById<RecyclerView>(R.id.render_chat_content))

    /**
     * Ada writes to a connection picked in her inbox's new message; Grace's inbox lists the chat
     * under Ada's name, opens it with Ada's words, and Grace's reply reaches Ada's open chat.
     */
    @Test
    fun newMessageFromTheInboxAndTheReply() {
        val adaInbox = Robolectric.buildActivity(ChatListActivity::class.java).setup().get()
        tap(adaInbox.findViewById<View>(R.id.iv_edit))
        val friends = waitFor { adaInbox.recyclerView?.takeIf { list -> texts(list).any { grace.firstName in it } } }
        assertFalse(friends.rootView.findViewById<View>(R.id.imgNoData).isShown) // no "No data found" over the sheet
        tap(friends.getChildAt(0)) // the row picks the connection; its radio is hidden in the inbox
        val adaChat = Robolectric.buildActivity(ChatDetailsActivity::class.java, shadowOf(adaInbox).nextStartedActivity).setup().get()
        send(adaChat, "Hello Grace")
        waitUntil(adaChat) { rows(adaChat) == 1 && "Hello Grace" in said(adaChat) }

        val chat = graceOpensTheChatInHerInbox("Hello Grace")
        send(chat, "Hi Ada")
        waitUntil(adaChat) { rows(adaChat) == 2 && "Hi Ada" in said(adaChat) }
    }
}
