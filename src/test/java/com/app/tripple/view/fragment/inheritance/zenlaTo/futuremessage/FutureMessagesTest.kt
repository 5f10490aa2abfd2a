package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FutureMessageEndpoints
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.texts
import com.app.tripple.view.Members.withText
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.activities.futuremessage.OtherEventDetailActivity
import com.app.tripple.view.activities.futuremessage.OthersEventActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AddAutoMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageDetailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.AddEventMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageDetailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageDetailFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageFragment
import com.app.tripple.tap
import com.app.tripple.finishCalls
import com.app.tripple.waitFor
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
import org.robolectric.shadows.ShadowDialog

/** Future messages on their screens, through the app's classes to the backend stand-in and back. */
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
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to friend.id, "status" to "accepted")
        signIn(me)
    }

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Each tab lists my messages of its kind; deleting a timed message after the confirm removes it on the server;
     * an auto reply's and an event message's detail show their recipient.
     */
    @Test
    fun tabsListMyMessagesAndDeleteRemovesOne() {
        val timed = message(me, "timed", mapOf("start_date" to "2030-01-01T10:00:00", "frequency" to 0))
        message(me, "auto", mapOf("reply" to "I am away"))
        message(me, "event", mapOf("event" to "Wedding"))
        val screen = Robolectric.buildActivity(FutureMessageActivity::class.java).setup().get()
        for ((page, title) in listOf("Auto", "Timed", "Event").withIndex()) {
            tap(withText(screen.findViewById(R.id.mi_request_indicator), title)!!)
            waitUntil { rows(screen).count { it == 1 } > page }
        }

        tap(withText(screen.findViewById(R.id.mi_request_indicator), "Timed")!!)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<TimedMessageFragment>().single()
        val list = waitFor { fragment.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 1 } }
        tap(list.getChildAt(0).findViewById(R.id.fl_delete))
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById<android.view.View>(R.id.tv_delete))
        waitUntil { backend.store.table("future_messages")[timed] == null }

        // An auto reply's and an event message's detail show the recipient's row, and the list is only that row tall.
        for ((title, tab, type) in listOf(Triple("Auto", AutoMessageFragment::class.java, AutoMessageDetailFragment::class.java),
                Triple("Event", EventMessageFragment::class.java, EventMessageDetailFragment::class.java))) {
            tap(withText(screen.findViewById(R.id.mi_request_indicator), title)!!)
            tap(waitFor { screen.supportFragmentManager.fragments.filterIsInstance(tab).singleOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 1 }?.getChildAt(0) })
            val detail = waitFor { screen.supportFragmentManager.fragments.filterIsInstance(type).singleOrNull()?.view }
            val recipients = detail.findViewById<RecyclerView>(R.id.rv_recepient)
            waitUntil { recipients.adapter?.itemCount == 1 && !recipients.isLayoutRequested }
            assertEquals(listOf(true, true, true, recipients.getChildAt(0)?.height),
                listOf(withText(recipients, friend.firstName)?.isShown, recipients.isShown, recipients.height > 0, recipients.height))
            tap(detail.findViewById(R.id.iv_cross))
            waitUntil { screen.supportFragmentManager.fragments.none { type.isInstance(it) } }
        }
    }

    /**
     * A timed message's detail lies over the page and shows its two recipients side by side; it opens its edit form;
     * the form's saved answer closes the detail and reloads the list.
     */
    @Test
    fun theSavedEditClosesTheDetail() {
        message(me, "timed", mapOf("start_date" to "2030-01-01T10:00:00", "frequency" to 0), recipients = listOf(friend.id, account("Olga").id))
        val screen = Robolectric.buildActivity(FutureMessageActivity::class.java).setup().get()
        tap(withText(screen.findViewById(R.id.mi_request_indicator), "Timed")!!)
        val list = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<TimedMessageFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 1 } }
        tap(list.getChildAt(0))
        val detail = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<TimedMessageDetailFragment>().singleOrNull()?.view }
        val recipients = detail.findViewById<RecyclerView>(R.id.rv_recepient)
        waitUntil { recipients.adapter?.itemCount == 2 && !recipients.isLayoutRequested }
        val page = screen.findViewById<android.view.View>(android.R.id.content)
        assertEquals(listOf(page.width, page.height, true, true), listOf(detail.width, detail.height, detail.background != null, detail.isClickable))
        assertEquals(listOf(2, recipients.getChildAt(0).height), listOf(recipients.childCount, recipients.height))
        tap(detail.findViewById(R.id.iv_edit))
        val edit = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AddTimeMessageActivity2::class.java.name, edit.intent.component?.className)
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, Intent())
        waitUntil(screen) { screen.supportFragmentManager.fragments.none { it is TimedMessageDetailFragment } }
    }

    /** An event message a friend wrote for me is listed among the events others scheduled, and tapping it opens it, with one "Created" line. */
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
        assertEquals(listOf(false, true), listOf(R.id.txtCreated, R.id.txtDate).map { detail.findViewById<TextView>(it).isShown })
    }

    /** Eleven events a friend scheduled for me come as a page of ten and, scrolled to its end, a page of one: all eleven are listed. */
    @Test
    fun theNextPageOfEventsOthersScheduledKeepsTheLastOfTheFirst() {
        repeat(11) { message(friend, "event", mapOf("event" to "Event $it"), recipients = listOf(me.id)) }
        val screen = Robolectric.buildActivity(OthersEventActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(screen) { list.scrollBy(0, 100_000).let { withText(list, "'Event 0'") != null } }
        finishCalls()
        assertEquals(listOf(11, true), listOf(list.adapter?.itemCount, withText(list, "'Event 1'")?.isShown))
    }

    /** The date and time picked for a timed message are the ones the server stores. */
    @Test
    fun aTimedMessageIsScheduledForThePickedDateAndTime() {
        val screen = Robolectric.buildActivity(AddTimeMessageActivity2::class.java).setup().get()
        tap(screen.findViewById(R.id.tv_date))
        val dates = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        dates.updateDate(2031, 2, 14)
        tap(dates.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE))
        tap(screen.findViewById(R.id.tv_time))
        val picker = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<com.google.android.material.timepicker.MaterialTimePicker>().singleOrNull()?.takeIf { it.dialog != null } }
        picker.hour = 21
        picker.minute = 30
        tap(picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button))
        screen.findViewById<android.widget.EditText>(R.id.et_reply).setText("Happy birthday, Finn")
        pickFriendAndSubmit(screen)
        val stored = waitFor { backend.store.table("future_messages").values.firstOrNull { it["owner"] == me.id && it["kind"] == "timed" } }
        assertEquals("2031-03-14T21:30:00", stored["start_date"])
        // "Don't show again" on the share prompt keeps it from the next message, and the screen closes.
        val dontShow = waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtDonShow)?.takeIf { it.isShown } }
        tap(dontShow)
        assertEquals(listOf(true, true), listOf(screen.isFinishing, screen.preferenceHelper.getBoolean("isFutureShow")))
    }

    /** An event message is saved for its event and the recipient picked through its recipients field. */
    @Test
    fun anEventMessageGoesToThePickedRecipient() {
        val screen = Robolectric.buildActivity(AddEventMessageActivity2::class.java).setup().get()
        screen.findViewById<android.widget.EditText>(R.id.et_event_name).setText("Wedding")
        screen.findViewById<android.widget.EditText>(R.id.et_reply).setText("Congratulations")
        pickFriendAndSubmit(screen)
        val stored = waitFor { backend.store.table("future_messages").values.firstOrNull { it["owner"] == me.id && it["kind"] == "event" } }
        assertEquals(listOf("Wedding", listOf(friend.id)), listOf(stored["event"], stored["recipients"]))
        finishCalls()
    }

    /** An event message opened for editing is deleted from its form. */
    @Test
    fun anEventMessageIsDeletedFromItsEditForm() =
        deleteFromEditForm<EventMessageFragment, AddEventMessageActivity2>("Event", message(me, "event", mapOf("event" to "Birthday")))

    /** An auto reply opened for editing shows its delete button, which deletes it and closes the form. */
    @Test
    fun anAutoReplyIsDeletedFromItsEditForm() =
        deleteFromEditForm<AutoMessageFragment, AddAutoMessageActivity2>("Auto", message(me, "auto", mapOf("reply" to "I am away")))

    /** A timed message for a non-member, edited to add a photo, still goes to that non-member. */
    @Test
    fun aTimedMessageWithANewPhotoKeepsItsNonMember() {
        val carol = mapOf("id" to 0, "first_name" to "Carol", "last_name" to "Lane", "email" to "carol@example.org")
        val id = message(me, "timed", mapOf("start_date" to "2030-01-01T10:00:00", "frequency" to 0, "nonMembers" to listOf(carol)))
        val screen = Robolectric.buildActivity(FutureMessageActivity::class.java).setup().get()
        tap(withText(screen.findViewById(R.id.mi_request_indicator), "Timed")!!)
        val row = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<TimedMessageFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 1 }?.getChildAt(0) }
        tap(row.findViewById(R.id.fl_edit))
        val form = Robolectric.buildActivity(AddTimeMessageActivity2::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        // What the media sheet hands back: a photo taken on the device.
        form.imagesToAct(listOf(java.io.File(form.cacheDir, "cake.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
        tap(form.findViewById(R.id.tv_submit_response))
        val stored = backend.store.table("future_messages")[id]!!
        waitUntil(form) { (stored["medias"] as List<*>).isNotEmpty() }
        assertEquals(listOf("carol@example.org"), (stored["nonMembers"] as List<*>).map { (it as Map<*, *>)["email"] })
    }

    /** An event message opened for editing is saved with its changed text. */
    @Test
    fun anEditedEventMessageIsSaved() {
        val id = message(me, "event", mapOf("event" to "Birthday"))
        val screen = Robolectric.buildActivity(FutureMessageActivity::class.java).setup().get()
        tap(withText(screen.findViewById(R.id.mi_request_indicator), "Event")!!)
        val row = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<EventMessageFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 1 }?.getChildAt(0) }
        tap(row.findViewById(R.id.fl_edit))
        val form = Robolectric.buildActivity(AddEventMessageActivity2::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        form.findViewById<android.widget.EditText>(R.id.et_reply).setText("Changed")
        tap(form.findViewById(R.id.tv_submit_response))
        waitUntil(form) { backend.store.table("future_messages")[id]!!["message"] == "Changed" }
    }

    /** An auto reply is saved with its reply and the recipient picked through its recipients field. */
    @Test
    fun anAutoReplyGoesToThePickedRecipient() {
        val screen = Robolectric.buildActivity(AddAutoMessageActivity2::class.java).setup().get()
        screen.findViewById<android.widget.EditText>(R.id.et_promt).setText("Are you there?")
        screen.findViewById<android.widget.EditText>(R.id.et_reply).setText("I am away")
        pickFriendAndSubmit(screen)
        val stored = waitFor { backend.store.table("future_messages").values.firstOrNull { it["owner"] == me.id && it["kind"] == "auto" } }
        assertEquals(listOf("I am away", listOf(friend.id)), listOf(stored["reply"], stored["recipients"]))
        finishCalls()
    }

    /** Picks the friend (a connection) in the form's recipients sheet and sends the form. */
    /** Opens message [id] from the [tab] list's edit button in its form [F], taps delete, and waits for it to be gone and the form closed. */
    private inline fun <reified L : androidx.fragment.app.Fragment, reified F : Activity> deleteFromEditForm(tab: String, id: Int) {
        val screen = Robolectric.buildActivity(FutureMessageActivity::class.java).setup().get()
        tap(withText(screen.findViewById(R.id.mi_request_indicator), tab)!!)
        val row = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<L>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 1 }?.getChildAt(0) }
        tap(row.findViewById(R.id.fl_edit))
        val form = Robolectric.buildActivity(F::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        tap(form.findViewById(R.id.cast_later))
        waitUntil(form) { backend.store.table("future_messages")[id] == null && form.isFinishing }
    }

    private fun pickFriendAndSubmit(screen: androidx.fragment.app.FragmentActivity) {
        tap(screen.findViewById(R.id.tv_category))
        val sheet = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<RecipientBottomFragment>().singleOrNull()?.view }
        tap(waitFor { withText(sheet.findViewById(R.id.rv_category), friend.firstName) })
        tap(sheet.findViewById(R.id.tv_post_btn))
        tap(screen.findViewById(R.id.tv_submit_response))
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
