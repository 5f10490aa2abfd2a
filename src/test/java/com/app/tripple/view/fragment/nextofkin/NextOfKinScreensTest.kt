package com.app.tripple.view.fragment.nextofkin

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.NextOfKinEndpoints
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.screen
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.tapInDialog
import com.app.tripple.view.Members.withText
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Next of kin driven on its screens, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class NextOfKinScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var owner: TrippleBackend.Account
    private lateinit var kin: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        NextOfKinEndpoints.install(backend)
        ChannelData.kinsResult = null
        owner = account("Olga")
        kin = account("Kim")
    }

    /** The screens' last calls land first (a late answer would fill the next test's ChannelData); each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** The e-mail typed twice must match; then the nomination reaches the server as a pending primary request. */
    @Test
    fun nominateNextOfKinByEmail() {
        val screen = open(owner, TargetScreen.NextOfKinEnterDetail)
        screen.findViewById<EditText>(R.id.editText_name).setText("Kim Kin")
        screen.findViewById<EditText>(R.id.editText_email).setText(kin.email)
        screen.findViewById<EditText>(R.id.editText_confirm_email).setText("other@example.org")
        tap(screen.findViewById<View>(R.id.tv_submit))
        assertEquals(screen.getString(R.string.email_confirm_mail_not_matched),
            screen.findViewById<EditText>(R.id.editText_confirm_email).error?.toString())

        screen.findViewById<EditText>(R.id.editText_confirm_email).setText(kin.email)
        tap(screen.findViewById<View>(R.id.tv_submit))
        waitUntil { kinRows().any { it["to"] == kin.id && it["is_primary"] == "1" && it["status"] == "pending" } }
    }

    /** With no connection to pick, "Enter details" opens the contact form, whose e-mail is nominated as primary kin. */
    @Test
    fun enterTheDetailsOfAKinWhoIsNoConnection() {
        val select = open(owner, TargetScreen.SelectNokFragment)
        val enter = select.findViewById<View>(R.id.btnEnterDetails)
        waitUntil(select) { enter.isShown }
        tap(enter)
        val form = Robolectric.buildActivity(AddOtherContactActivity::class.java, shadowOf(select).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.et_first_name).setText("Nina")
        form.findViewById<EditText>(R.id.et_last_name).setText("Kin")
        form.findViewById<EditText>(R.id.et_email).setText("nina@example.org")
        form.findViewById<EditText>(R.id.etConfirmEmail).setText("nina@example.org")
        tap(form.findViewById(R.id.cbUnderstand))
        tap(form.findViewById(R.id.btnSubmit))
        waitUntil(form) { kinRows().any { it["email"] == "nina@example.org" && it["is_primary"] == "1" } }
    }

    /** The contact form's back closes it (its back callback and onBackPressed called each other without end). */
    @Test
    fun theContactFormClosesOnBack() {
        signIn(owner)
        val form = Robolectric.buildActivity(AddOtherContactActivity::class.java).setup().get()
        tap(form.binding.layoutToolbar.imgBack)
        assertEquals(true, form.isFinishing)
    }

    /** The kin accepts one request and declines the next, the title counting down; then sees the owner among the people they are next of kin for; resigning there leaves only "No next of kin invites". */
    @Test
    fun acceptRequestThenListWhoIAmKinFor() {
        nominate()
        val pat = account("Pat").also { nominate(it) }
        val requests = open(kin, TargetScreen.MyKinRequest)
        val title = requests.findViewById<TextView>(R.id.tv_title)
        val rows = requests.findViewById<RecyclerView>(R.id.rv_request)
        waitUntil { title.text.contains("2") }
        tap(waitFor { rows.getChildAt(0)?.findViewById<View>(R.id.img_approve) })
        waitUntil(requests) { kinRows().single()["status"] == "accepted" && title.text.contains("1") && rows.childCount == 1 }
        tap(rows.getChildAt(0).findViewById(R.id.img_disapprove))
        waitUntil(requests) { backend.store.table("kins").values.none { it["from"] == pat.id } }

        val mine = open(kin, TargetScreen.MyKin)
        waitUntil { mine.findViewById<View>(R.id.cons_kin_of).visibility == View.VISIBLE }
        assertTrue(listOf(R.id.include_item_search_friend, R.id.tv_my_kin).none { mine.findViewById<View>(it).isShown }) // no blank rows, one "My kin"
        assertEquals(0, mine.findViewById<View>(R.id.rv_request).height) // no requests: no blank band above who I am kin for
        tap(waitFor { mine.findViewById<RecyclerView>(R.id.rv_primary).getChildAt(0)?.findViewById<View>(R.id.fl_delete) })
        tapInDialog(R.id.tv_delete)
        waitUntil { kinRows().isEmpty() }
        waitUntil(mine) { withText(mine.window.decorView, mine.getString(R.string.no_nok_invites))?.isShown == true }
        assertEquals(false, mine.findViewById<View>(R.id.cons_kin_of).isShown)
    }

    /** A reminder inside 24 hours is refused; cancelling the request from the menu's sheet drops its row; my confirmed kin is shown by name, and removing them from the sheet clears the slot. */
    @Test
    fun manageMyNextOfKin() {
        nominate()
        val screen = open(owner, TargetScreen.NokFragment)
        waitUntil { fragmentOf(screen).kinsResult != null }
        tap(screen.findViewById<View>(R.id.tv_sendReminder))
        waitUntil { latestToast() == "You can send next reminder with a gap of 24 hours" }
        removeFromTheSheet(screen)

        nominate()
        kinRows().single()["status"] = "accepted"
        ChannelData.kinsResult = null // the screen keeps what it loaded for the app's run; a new run loads again
        val confirmed = open(owner, TargetScreen.NokFragment)
        waitUntil(confirmed) { confirmed.findViewById<TextView>(R.id.tv_user_name).text.toString() == "${kin.firstName} ${kin.lastName}" }
        removeFromTheSheet(confirmed)
    }

    /** With only an e-mail invite pending for the primary slot, the empty secondary slot opens the secondary selector. */
    @Test
    fun theEmptySecondarySlotOpensTheSecondarySelector() {
        backend.store.table("kins")[backend.store.newId()] = mutableMapOf(
            "from" to owner.id, "to" to null, "email" to "nora@example.org", "full_name" to "Nora Kin",
            "is_primary" to "1", "status" to "pending", "remind_date" to "2999-01-01T00:00:00", "added_date" to null
        )
        val screen = open(owner, TargetScreen.NokFragment)
        waitUntil { fragmentOf(screen).kinsResult != null }
        tap(screen.findViewById(R.id.tv_secondary_nok))
        val select = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SelectPrimaryNextOfKinFragment>().singleOrNull()?.view }
        assertEquals("Select your Secondary next of kin", select.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** Removes the primary kin (or cancels the request to them) from the menu's sheet; the server drops them and the screen their row, leaving the slot's "add" picture. */
    private fun removeFromTheSheet(screen: FragmentActivity) {
        tap(screen.findViewById(R.id.iv_menu))
        tap(fragmentOf(screen).primaryActionText!!)
        waitUntil { kinRows().isEmpty() }
        waitUntil(screen) { !screen.findViewById<View>(R.id.ll_primary_nok).isShown }
        val add = screen.findViewById<View>(R.id.imgPrimaryNok).findViewById<View>(R.id.imgNokAdd)
        assertEquals(21, Rect().also { add.getGlobalVisibleRect(it) }.height()) // the empty slot shows its whole "add" picture
    }

    private fun nominate(from: TrippleBackend.Account = owner) {
        backend.store.table("kins")[backend.store.newId()] = mutableMapOf(
            "from" to from.id, "to" to kin.id, "email" to kin.email, "full_name" to "Kim Kin",
            "is_primary" to "1", "status" to "pending", "remind_date" to "2999-01-01T00:00:00", "added_date" to "2024-01-01T00:00:00"
        )
    }

    private fun fragmentOf(screen: FragmentActivity) =
        screen.supportFragmentManager.findFragmentById(R.id.container) as NextOfKinFragment

    private fun kinRows() = backend.store.table("kins").values.filter { it["from"] == owner.id }

    private fun open(who: TrippleBackend.Account, to: TargetScreen): FragmentActivity {
        signIn(who)
        return screen(to) { putExtra("IS_PRIMARY", true) }
    }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}
