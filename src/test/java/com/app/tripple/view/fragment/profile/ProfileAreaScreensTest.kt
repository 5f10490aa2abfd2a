/*
 * Robolectric tests that drive the profile area's screens (marketplace, password change,
 * notification switches, inbox, admin questions and ticket replies, log out, deactivation and
 * deletion) against the backend started before each test. Each test builds an activity or hosts a
 * fragment, types into its views, taps, and then waits for a list count, a toast, a started
 * activity or a value in the backend's store. The signed-in account is shared by every test and is
 * the one whose stored fields the assertions read. After each test, Koin's global context is
 * stopped so that the next test starts without it.
 */
package com.app.tripple.view.fragment.profile

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileEndpoints
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.marketplace.CategoryDetailActivity
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.Members.screen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.Members
import com.app.tripple.view.fragment.ChangePasswordFragment
import com.app.tripple.view.fragment.NotificationFragment
import com.app.tripple.view.fragment.SettingsFragment
import com.app.tripple.view.onboard.LoginActivity
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Screens of the profile area driven on typed input, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class ProfileAreaScreensTest {

    /**
     * Kept so that tests can seed and read the backend's store directly, without going through
     * screens.
     */
    private lateinit var backend: TrippleBackend
    /**
     * The member signed in for every test; tests read its id, access token and fields after screen
     * actions.
     */
    private lateinit var account: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        // The account is created first and then signed in, so every screen built later runs as
        // this member.
        account = Members.account("sam").also { Members.signIn(it) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The marketplace lists the categories, and a category opens its companies. */
    @Test
    fun marketplaceListsCategoriesAndACategoryItsCompanies() {
        val market = Robolectric.buildActivity(MarketPlaceActivity::class.java).setup().get()
        val categories = market.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the adapter to report four categories. This is the count the test expects the
        // backend to list.
        waitUntil { (categories.adapter?.itemCount ?: 0) == 4 }
        // waitFor returns row 0's view holder once the list has laid it out, and the tap goes to
        // that row's item view.
        tap(waitFor { categories.findViewHolderForAdapterPosition(0) }.itemView)

        // The tap only records the start request. The same intent is then used to build the detail
        // screen, so its extras reach that screen.
        val opened = shadowOf(market).nextStartedActivity
        assertEquals(CategoryDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(CategoryDetailActivity::class.java, opened).setup().get()
        val companies = detail.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { (companies.adapter?.itemCount ?: 0) == 2 }
    }

    /** A new password typed twice goes out only when it follows the rules; the wrong current one is refused. Save follows the three fields. */
    @Test
    fun changePasswordChecksTheFormThenTheServer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java, Intent()).setup().get()
        host.supportFragmentManager.beginTransaction().replace(R.id.container, ChangePasswordFragment()).commitNow()
        // Fills all three fields and taps Save. Each call overwrites the previous call's text, so
        // the three submissions do not affect one another.
        fun submit(current: String, new: String, confirm: String) {
            host.findViewById<TextView>(R.id.et_old_password).text = current
            host.findViewById<TextView>(R.id.et_new_password).text = new
            host.findViewById<TextView>(R.id.et_confirm_password).text = confirm
            tap(host.findViewById<TextView>(R.id.tv_save))
        }

        // A new password of "short" is rejected on the form itself. The toast is asserted right
        // away, without waiting.
        submit("Secret#1", "short", "short")
        // Checks the layout: the Save view's top is at or below the bottom of the confirm field.
        assertEquals(true, host.findViewById<View>(R.id.tv_save).top >= host.findViewById<View>(R.id.et_confirm_password).bottom)
        assertEquals(host.getString(R.string.invalid_password), latestToast())

        // The format is valid but the current password is wrong, so the refusal comes from the
        // server and arrives asynchronously.
        submit("Wrong#1", "Newer#22", "Newer#22")
        waitUntil { latestToast() == "Current password is incorrect" }

        // With "Secret#1" as the current password, the same new password is accepted.
        submit("Secret#1", "Newer#22", "Newer#22")
        waitUntil { latestToast() == "Password changed" }
    }

    /** The switches show the server's preferences, and a toggle is kept there. */
    @Test
    fun aNotificationPreferenceToggledOnTheSettingsScreenIsKept() {
        val first = openSettings()
        val likes = first.findViewById<CompoundButton>(R.id.sw_likes)
        // The switch starts unchecked until the server's preferences load, so the test waits for
        // them before toggling.
        waitUntil { likes.isChecked }
        tap(likes)
        waitUntil { latestToast() == "Notification settings updated" }

        // A fresh settings screen reloads from the server. Waiting for sw_comments to turn on
        // proves the load finished, so the false read of sw_likes comes from the server and not
        // from the switch's unloaded default.
        val again = openSettings().findViewById<CompoundButton>(R.id.sw_likes)
        val comments = again.rootView.findViewById<CompoundButton>(R.id.sw_comments)
        waitUntil { comments.isChecked }
        assertEquals(false, again.isChecked)
    }

    /** The inbox lists the member's notifications, and clearing it empties the list, which reads "Nothing here yet". */
    @Test
    fun theNotificationScreenListsAndClearsTheInbox() {
        // Both notifications are written to the store before the screen opens, so its first load
        // should list exactly two.
        ProfileEndpoints.notify(TrippleBackend.current!!.store, account.id, 20, "Ripple", "Ann liked your ripple", 3)
        ProfileEndpoints.notify(TrippleBackend.current!!.store, account.id, 24, "Cast", "A new cast is waiting")
        val host = screen(TargetScreen.Notification)
        val list = host.findViewById<RecyclerView>(R.id.rv_notification)
        waitUntil { list.adapter?.itemCount == 2 }

        // The delete icon lives in the fragment's own view, so the fragment is looked up in the
        // container.
        val screen = host.supportFragmentManager.findFragmentById(R.id.container) as NotificationFragment
        tap(screen.requireView().findViewById(R.id.iv_notification_delete))
        // The latest dialog is the confirmation, and its tv_delete confirms the clearing.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete))
        waitUntil { list.adapter?.itemCount == 0 }
        waitUntil { host.findViewById<View>(R.id.con_no_notification).visibility == View.VISIBLE }

        // Reopening the screen shows whether the clearing reached the server, not only the
        // adapter.
        val again = screen(TargetScreen.Notification)
        waitUntil { again.findViewById<View>(R.id.con_no_notification).visibility == View.VISIBLE }
        assertEquals(listOf("Nothing here yet"), Members.texts(again.findViewById(R.id.con_no_notification)))
    }

    /** A question asked on its screen comes back in the ticket list; the screen reads "Ask admin". */
    @Test
    fun aQuestionToTheAdminAppearsInTheTicketList() {
        val ask = screen(TargetScreen.AddFentaLioQuestion)
        // Each view contributes its hint if one is set, otherwise its text. The title view has
        // text, while the two fields have hints.
        assertEquals(listOf("Ask admin", "Title", "Your question"), listOf(R.id.tv_title, R.id.et_admin_question_title,
            R.id.et_text_question).map { ask.findViewById<TextView>(it).run { hint ?: text }.toString() })
        ask.findViewById<TextView>(R.id.et_admin_question_title).text = "My will"
        ask.findViewById<TextView>(R.id.et_text_question).text = "How do I add a lawyer?"
        tap(ask.findViewById(R.id.tv_submit))
        waitUntil { latestToast() == "Your question has been sent to the admin" }

        // The question is read back through a separate screen's list, not from the store.
        val tickets = screen(TargetScreen.FentaLio).findViewById<RecyclerView>(R.id.rv_ask_admin)
        waitUntil { tickets.adapter?.itemCount == 1 }
    }

    /** A reply typed in a ticket's thread is sent once; the field empties and loses its send icon, so a second tap there sends nothing. */
    @Test
    fun aReplyInATicketIsSentOnce() {
        // The ticket is created straight in the store under a new id, with user_id tying it to the
        // signed-in member.
        val id = backend.store.newId()
        backend.store.table("tickets")[id] = mutableMapOf("id" to id, "title" to "My will", "user_id" to account.id)
        // The ticket id is passed as the "ticketId" extra to the details screen.
        val answer = screen(TargetScreen.TicketDetails) { putExtra("ticketId", id) }.findViewById<TextView>(R.id.edt_ans)
        answer.text = "Thanks"
        // At the send icon's centre: the drawable sits inside the field's end padding.
        val x = answer.width - answer.paddingEnd - answer.compoundDrawablesRelative[2].bounds.width() / 2f
        tap(answer, x, answer.height / 2f)
        // Waits until at least one message row points at this ticket.
        waitUntil { backend.store.table("ticket_messages").values.any { it["ticket"] == id } }
        // Finishes outstanding calls so that the field's clearing, done after the reply, has
        // happened before the check.
        finishCalls()
        assertEquals("", answer.text.toString())
        // Taps the same spot again with the field empty. The assertion below expects the message
        // count for this ticket to stay at 1.
        tap(answer, x, answer.height / 2f)
        finishCalls()
        assertEquals(1, backend.store.table("ticket_messages").values.count { it["ticket"] == id })
    }

    /** Confirming log out clears the session and restarts at the login screen. */
    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        val host = openSettings()
        tap(host.findViewById<TextView>(R.id.tv_logout))
        // The positive button confirms log out. Idling the main looper then runs the work that the
        // confirmation posted.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // The access token kept under the "tripple_app" preferences is expected to read blank
        // after log out.
        assertEquals("", getKoin().get<PreferenceHelper>(named("tripple_app")).get("access_token"))
    }

    /** Next on the reason sheet does nothing until a reason is chosen; deactivating with one signs the member out on the server too. */
    @Test
    fun deactivatingSendsTheReasonAndEndsTheSession() {
        val host = openSettings()
        val screen = host.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        tap(host.findViewById<TextView>(R.id.tv_deactivate_account))
        // Confirming the dialog opens the reason sheet as the settings fragment's only child
        // fragment.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete))
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = screen.childFragmentManager.fragments.single().requireView()
        // Next is tapped with no reason chosen. The sheet must still be the only child fragment
        // afterwards.
        tap(sheet.findViewById<TextView>(R.id.tv_next))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.childFragmentManager.fragments.size)
        val reasons = sheet.findViewById<RecyclerView>(R.id.rv_reason_item)
        // Selects the radio button of the first reason row.
        tap(waitFor { reasons.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.rb_select))
        tap(sheet.findViewById<TextView>(R.id.tv_next))

        // The first entry of the reason array is the reason the first row stands for, and it is
        // what the server is expected to store.
        val reason = host.resources.getStringArray(R.array.de_activate_account_reason)[0]
        waitUntil { account.fields["deactivate_reason"] == reason }
        waitUntil { shadowOf(host).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        // The member's token must also be gone from the backend's token map, not only from the
        // device.
        assertFalse(backend.store.accessTokens.containsKey(account.accessToken))
    }

    /** Home counts down the days left of a deletion asked two days ago; its undo, confirmed, cancels the deletion and the countdown. */
    @Test
    fun homeCountsDownAPendingDeletionAndItsUndoCancelsIt() {
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        // 2 * 86_400_000 ms is 172,800,000 ms, two days back. The date is written in the
        // "yyyy-MM-dd HH:mm:ss" format, and "28 days" is the countdown expected for it.
        account.fields["delete_requested"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() - 2 * 86_400_000L))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val title = home.findViewById<TextView>(R.id.tv_delete_account_title)
        // This waitUntil overload takes Home as the activity to run while waiting.
        waitUntil(home) { title.isShown }
        assertEquals(home.getString(R.string.your_account_deleted_in_specific_day, "28 days"), title.text.toString())
        tap(home.findViewById(R.id.tv_undo_account))
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete))
        waitUntil(home) { !title.isShown }
        // Undo must remove the request from the account's stored fields, not just hide the banner.
        assertNull(account.fields["delete_requested"])
        finishCalls()
    }

    /** Deleting, with a reason picked and the device's owner confirmed on the system prompt, asks the server to delete the account and signs out. */
    @Test
    fun deletingAfterTheIdentityCheckAsksForTheDeletion() {
        // The permission is granted before the screen opens, so that the biometric prompt can
        // appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        val host = openSettings()
        val screen = host.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        tap(host.findViewById<TextView>(R.id.tv_delete_account))
        // Two confirmation dialogs come one after another, and each is confirmed by its tv_delete.
        repeat(2) { tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_delete)) }
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = screen.childFragmentManager.fragments.single().requireView()
        val reasons = sheet.findViewById<RecyclerView>(R.id.rv_reason_item)
        tap(waitFor { reasons.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.rb_select))
        tap(sheet.findViewById<TextView>(R.id.tv_next))
        // Waits for the system prompt to exist, then reports a successful authentication to it.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        // Deletion reads its reason from a separate array from deactivation's.
        val reason = host.resources.getStringArray(R.array.delete_account_reason)[0]
        waitUntil { account.fields["delete_reason"] == reason }
        waitUntil { shadowOf(host).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }

    /**
     * Hosts SettingsFragment in a FragmentActivity started with an empty intent. commitNow
     * attaches it synchronously, and idling the main looper runs its posted work before the host
     * is returned.
     */
    private fun openSettings(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java, Intent()).setup().get()
        host.supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * Reads the text of the latest toast's R.id.text view. The result is null when no toast exists
     * or its view has no such text view.
     */
    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()
}
