/*
 * Robolectric tests drive contact syncing and the Discover screen that lists the members found.
 * Two in-test content providers are registered under ContactsContract.AUTHORITY to act as the
 * phone's contacts. One returns two fixed rows, and the other refuses every query with a
 * SecurityException. Each test begins with OnboardingTestSupport.start() and stops Koin
 * afterwards. Results are read from the shared ContactsData lists, and tests that open Discover
 * directly seed those lists themselves first.
 */
package com.app.tripple.view.onboard

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.ContactModel
import com.app.tripple.model.response.ContactList
import com.app.tripple.view.Members
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.app.tripple.utility.profile.ContactsData
import com.app.tripple.view.onboard.OnboardingTestSupport.settle
import com.app.tripple.view.onboard.OnboardingTestSupport.signUp
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import com.app.tripple.view.onboard.fragment.ContactOtherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin

/** The phone book is matched against the members, and Discover lists the ones found. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncContactTest {

    /** The phone book: one member's number, written as phones do, and a number no member has. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * The projection, selection, arguments and sort order are all ignored, so every query gets
         * the same two rows in the DISPLAY_NAME and NUMBER columns.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                // The number is written with spaces, parentheses, dashes and a leading +1, while
                // Ivy signs up with the bare 5550102233; the test expects the sync to match the
                // two anyway.
                addRow(arrayOf("Ivy", "+1 (555) 010-2233"))
                // No member signs up with this number, so the assertion on contactList below
                // expects it to be left out.
                addRow(arrayOf("Nobody", "+1 555 0199"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** A phone book the app may not read: the system refuses the query. */
    class LockedPhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query throws, as the system does when the app lacks READ_CONTACTS, so the sync
         * meets a failure rather than an empty result.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            throw SecurityException("Permission Denial: reading contacts requires READ_CONTACTS")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun setUp() = OnboardingTestSupport.start()

    /**
     * Koin's global context is stopped after each test, so nothing registered in one test carries
     * into the next one's start().
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun syncedContactsWhoAreMembersAreListed() {
        signUp("ivy@example.org", phone = "5550102233")
        // This member has no phone number and so must not appear among the matched contacts.
        signUp("jon@example.org")
        // The provider is registered before the activity is built, so the sync's contact queries
        // reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val sync = Robolectric.buildActivity(SyncContactActivity::class.java).setup().get()
        tap(sync.binding.btnSync)
        settle()
        // Finishing the sync starts Discover; that same started intent is reused below to build
        // Discover with its extras.
        assertEquals(DiscoverActivity::class.java.name, shadowOf(sync).nextStartedActivity.component?.className)
        // Only Ivy's email is expected: Jon has no phone and Nobody's number belongs to no member.
        assertEquals(listOf("ivy@example.org"), ContactsData.contactList.map { it.email })
        // Discover's Next lies clear of the list's search row and takes the user on
        val discover = Robolectric.buildActivity(DiscoverActivity::class.java, shadowOf(sync).nextStartedActivity).setup().get()
        tap(discover.binding.layoutToolbar.txtNext)
        assertEquals(WelcomeActivity::class.java.name, shadowOf(discover).nextStartedActivity?.component?.className)
    }

    /** The member found with Discover's search and asked to connect is the one shown as asked. */
    @Test
    fun theMemberAskedFromASearchIsShownAsAsked() {
        Members.signIn(Members.account("Kay"))
        // Ann and Zed are placed into contactList directly, as though a sync had already matched
        // them.
        ContactsData.contactList = listOf(Members.account("Ann"), Members.account("Zed")).map {
            ContactList(it.id, it.email, "1", "", null, "0", it.firstName, it.lastName, it.username, 0, 0, 0, 0, 0, 0)
        }.toMutableList()
        val discover = Robolectric.buildActivity(DiscoverActivity::class.java).setup().get()
        val list = discover.findViewById<RecyclerView>(R.id.recyclerViewTripple)
        discover.binding.editTextSearch.setText("Zed")
        settle()
        // The wait lasts until the adapter holds exactly one item, so row 0 is Zed's filtered row
        // rather than Ann's row from before the filter ran.
        val row = waitFor(discover) { list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { list.adapter?.itemCount == 1 } }
        tap(row.findViewById<View>(R.id.img_icon))
        // tapInDialog presses the view named tv_delete in the dialog that the icon opened.
        OnboardingTestSupport.tapInDialog(discover, "tv_delete")
        // The same position-0 row is checked, and its disabled icon is how it shows Zed as asked.
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_icon).isEnabled)
    }

    /** A phone book that can't be read leaves Sync ready for another try. */
    @Test
    fun anUnreadablePhoneBookLeavesSyncReady() {
        Members.signIn(Members.account("Lee"))
        Robolectric.setupContentProvider(LockedPhoneBook::class.java, ContactsContract.AUTHORITY)
        val sync = Robolectric.buildActivity(SyncContactActivity::class.java).setup().get()
        tap(sync.binding.btnSync)
        // The test passes once btnSync is clickable again after the refused query; that is its
        // only check.
        waitUntil(sync) { sync.binding.btnSync.isClickable }
    }

    /** An email invite from a phone with no email app tells the user so. */
    @Test
    fun anEmailInviteWithNoEmailAppSaysSo() {
        Members.signIn(Members.account("Mia"))
        ContactsData.contactList = mutableListOf()
        // With no matched members and one phone contact, row 0 of the contacts list is Noor.
        ContactsData.localContactList = mutableListOf(ContactModel("Noor", "+1 555 0142", ""))
        val app = RuntimeEnvironment.getApplication()
        // With this set, starting an intent that no installed activity resolves fails, as it would
        // for mailto: on a phone without an email app.
        shadowOf(app).checkActivities(true) // the phone's apps: none takes a mailto:
        val open = Intent(app, DiscoverActivity::class.java).putExtra("FROM", 1).putExtra("fromType", 1)
        val discover = Robolectric.buildActivity(DiscoverActivity::class.java, open).setup().get()
        settle()
        // single() fails the test if Discover holds no ContactOtherFragment or more than one.
        val list = discover.supportFragmentManager.fragments.filterIsInstance<ContactOtherFragment>().single().binding.recyclerViewFast
        val row = waitFor(discover) { list.findViewHolderForAdapterPosition(0)?.itemView }
        tap(row.findViewById<View>(R.id.tv_invite))
        OnboardingTestSupport.tapInDialog(discover, "txtEmail")
        // The toast's message is read from its view's R.id.text and compared with the
        // no_email_app_found string.
        assertEquals(discover.getString(R.string.no_email_app_found),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString())
    }
}
