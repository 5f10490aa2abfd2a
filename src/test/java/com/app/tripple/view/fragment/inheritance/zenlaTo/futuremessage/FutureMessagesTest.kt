package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.FutureMessageEndpoints
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.adapter.FutureMessageActionType
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.texts
import com.app.tripple.view.activities.futuremessage.OtherEventDetailActivity
import com.app.tripple.view.activities.futuremessage.OthersEventActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageFragment
import com.app.tripple.tap
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Future messages (I8-I11) on their screens, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class FutureMessagesTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account
    private lateinit var friend: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        FutureMessageEndpoints.install(backend)
        me = account("Mia")
        friend = account("Finn")
        signIn(me)
    }

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /** I8-I10: each tab lists my messages of its kind; deleting a timed message after the confirm removes it on the server. */
    @Test
    fun tabsListMyMessagesAndDeleteRemovesOne() {
        val timed = message(me, "timed", mapOf("start_date" to "2030-01-01T10:00:00", "frequency" to 0))
        message(me, "auto", mapOf("reply" to "I am away"))
        message(me, "event", mapOf("event" to "Wedding"))
        val screen = Robolectric.buildActivity(FutureMessageActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        for (page in 0..2) {
            pager.currentItem = page
            waitUntil { rows(screen).count { it == 1 } > page }
        }

        pager.currentItem = 1
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<TimedMessageFragment>().single()
        waitUntil { fragment.view?.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount == 1 }
        fragment.onUpdateFutureMessage(FutureGenericMessageData(frequency = 0, id = timed), 0, FutureMessageActionType.DELETE)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.tv_delete).performClick()
        waitUntil { backend.store.table("future_messages")[timed] == null }
    }

    /** I11: an event message a friend wrote for me is listed among the events others scheduled, and tapping it opens it. */
    @Test
    fun eventsOthersScheduledForMe() {
        message(friend, "event", mapOf("event" to "Graduation"), recipients = listOf(me.id))
        message(friend, "event", mapOf("event" to "Retirement"), recipients = listOf(friend.id))
        val screen = Robolectric.buildActivity(OthersEventActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(1, list.adapter?.itemCount)

        tap(list.getChildAt(0))
        val detail = Robolectric.buildActivity(OtherEventDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitUntil(detail) { texts(detail.window.decorView).contains("Graduation") }
        assertEquals("A message for later", detail.findViewById<TextView>(R.id.txtMessage).text.toString())
    }

    private fun message(owner: TrippleBackend.Account, kind: String, fields: Map<String, Any?>, recipients: List<Int> = listOf(friend.id)): Int {
        val id = backend.store.newId()
        backend.store.table("future_messages")[id] = (mapOf(
            "owner" to owner.id, "kind" to kind, "message" to "A message for later", "recipients" to recipients,
            "nonMembers" to emptyList<Any>(), "medias" to emptyList<Any>(), "created_date" to "2024-01-01T00:00:00"
        ) + fields).toMutableMap()
        return id
    }

    private fun rows(screen: FutureMessageActivity): List<Int> =
        screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount }
}
