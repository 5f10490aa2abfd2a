package com.app.tripple.view.fragment.connections

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.backend
import com.app.tripple.view.Members.screen
import com.app.tripple.view.Members.settle
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.tapInDialog
import com.app.tripple.view.Members.texts
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.app.tripple.view.Members.withText
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.BlockedUserFragment
import com.app.tripple.view.fragment.OtherProfileFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileInfoTagFragment
import com.app.tripple.view.fragment.profile.SuggestionViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Connections driven through the screens: search and profile, the request list, block and unblock;
 * each through its view model and repository to the backend stand-in and back to the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionScreensTest {

    private val ada = account("Ada").also { signIn(it) }
    private val grace = account("Grace")
    private val links get() = backend.store.table("connections").values.filter { ada.id in listOf(it["from"], it["to"]) }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun profileOf(id: Int) = screen(TargetScreen.OtherProfile) { putExtra("OBJECT", id) }
        .also { p -> waitUntil { p.findViewById<TextView>(R.id.tv_connect).text == p.getString(R.string.connect) } }

    /** The typed name finds the member; their profile's "connect" as a friend sends the request. */
    @Test
    fun findAMemberAndAskToConnect() {
        val search = screen(TargetScreen.SearchFriends)
        search.findViewById<TextView>(R.id.editText_search).text = grace.firstName
        val list = search.findViewById<RecyclerView>(R.id.rv_friend)
        // Other tests' members stay on the stand-in, and one may be named Grace<id><digit>: tap Grace's own row.
        val name = Regex("\\b${grace.firstName}\\b")
        tap(waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> texts(row).any(name::containsMatchIn) } })
        val started = shadowOf(search).nextStartedActivity
        val profile = Robolectric.buildActivity(FragmentActivity::class.java, started).setup().get()
        waitUntil { profile.findViewById<TextView>(R.id.tv_connect).text == profile.getString(R.string.connect) }
        tap(profile.findViewById<View>(R.id.tv_connect))
        tapInDialog(R.id.txtAddFriend)

        waitUntil(profile) { profile.findViewById<TextView>(R.id.tv_connect).text == profile.getString(R.string.pending) }
        assertEquals(listOf(mapOf("from" to ada.id, "to" to grace.id, "status" to "requested")), links)
    }

    /** A received request shows under the connections screen's "Request" with its sender; approving the last one connects the two, and the connections screen lists them with no request row. */
    @Test
    fun acceptAReceivedRequest() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to grace.id, "to" to ada.id, "status" to "requested")
        val connections = screen(TargetScreen.FriendRequest)
        val strip = connections.findViewById<View>(R.id.con_request)
        waitUntil(connections) { strip.isShown }
        tap(connections.findViewById(R.id.tv_request))
        val list = waitFor { connections.supportFragmentManager.fragments.filterIsInstance<MyConnectionFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_request) }
        waitUntil { list.childCount == 1 && texts(list).any { grace.firstName in it } }

        tap(list.getChildAt(0).findViewById<View>(R.id.img_approve))
        waitUntil(connections) { links.single()["status"] == "accepted" && !strip.isShown && withText(connections.findViewById(R.id.rv_primary), grace.firstName) != null }
    }

    /** Grace's request accepted, the requests screen turned with the device is rebuilt and lists Lin's request once, not Grace's again. */
    @Test
    fun theRequestsLeftAfterAnAnswerAreListedOnceWhenTheScreenTurns() {
        val lin = account("Lin")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to grace.id, "to" to ada.id, "status" to "requested")
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to lin.id, "to" to ada.id, "status" to "requested")
        val requests = Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("TO", TargetScreen.ConnectionRequest)).setup()
        fun list() = requests.get().findViewById<RecyclerView>(R.id.rv_request)
        waitUntil(requests.get()) { list().childCount == 2 }
        tap((0 until 2).map(list()::getChildAt).first { withText(it, grace.firstName) != null }.findViewById<View>(R.id.img_approve))
        waitUntil(requests.get()) { list().adapter?.itemCount == 1 }
        requests.recreate()
        waitUntil(requests.get()) { texts(list()).any { lin.firstName in it } }
        finishCalls()
        assertEquals(listOf(1, 0), listOf(lin, grace).map { who -> texts(list()).count { who.firstName in it } })
        assertEquals(1, list().adapter?.itemCount)
    }

    /** The last connection, removed on their profile opened from the connections list, is gone from the list on the way back. */
    @Test
    fun removeTheLastConnection() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to ada.id, "to" to grace.id, "status" to "accepted")
        val connections = screen(TargetScreen.FriendRequest)
        val list = connections.findViewById<RecyclerView>(R.id.rv_primary)
        waitUntil(connections) { withText(list, grace.firstName) != null }
        tap(list.getChildAt(0))
        val profile = waitFor { connections.supportFragmentManager.fragments.filterIsInstance<OtherProfileFragment>().singleOrNull()?.view }
        waitUntil(connections) { profile.findViewById<TextView>(R.id.tv_connect).text == connections.getString(R.string.connected) }
        tap(profile.findViewById(R.id.iv_more))
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete_connection))
        tapInDialog(R.id.tv_delete)
        waitUntil { links.isEmpty() }
        tap(profile.findViewById(R.id.iv_back))
        waitUntil(connections) { list.adapter?.itemCount == 0 }
    }

    /** The connections list opened by "view all" on a member's profile is rebuilt by the system from its saved state; back from the profile the host opens again, it lists them. */
    @Test
    fun anotherMembersConnectionsKeepTheMemberWhenRestored() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to ada.id, "to" to grace.id, "status" to "accepted")
        val first = Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", grace.id)).setup()
        val info = waitFor { first.get().supportFragmentManager.fragments.filterIsInstance<OtherProfileInfoTagFragment>().firstOrNull()?.view }
        waitUntil(first.get()) { withText(info, ada.firstName) != null }
        tap(info.findViewById(R.id.view_all))
        waitUntil(first.get()) { first.get().findViewById<RecyclerView>(R.id.connection_lists)?.let { withText(it, grace.firstName) } != null }
        val again = Robolectric.buildActivity(FragmentActivity::class.java, first.intent).setup(Bundle().also { first.saveInstanceState(it) }).get()
        again.onBackPressed()
        waitUntil(again) { again.findViewById<RecyclerView>(R.id.connection_lists)?.let { withText(it, grace.firstName) } != null }
    }

    /** The connections screen's "Request" opens the requests, whose "Sent" tab lists the member asked. */
    @Test
    fun requestsOpenOnTheSentTab() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to ada.id, "to" to grace.id, "status" to "requested")
        val connections = screen(TargetScreen.FriendRequest)
        tap(connections.findViewById(R.id.tv_request))
        waitUntil(connections) { connections.supportFragmentManager.fragments.any { it is MyConnectionFragment } }
        val tabs = connections.findViewById<View>(R.id.mi_request_indicator)
        waitUntil { withText(tabs, "Sent") != null }
        tap(withText(tabs, "Sent")!!)
        waitUntil(connections) { connections.findViewById<RecyclerView?>(R.id.rv_sent)?.let { withText(it, grace.firstName) } != null }
    }

    /** "people you may know" lists the new member; connecting to them sends the request. */
    @Test
    fun connectToASuggestion() {
        val suggestions = Robolectric.buildActivity(SuggestionViewActivity::class.java).setup().get()
        val list = suggestions.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { withText(list, grace.firstName) != null }
        (0 until list.childCount).map { list.getChildAt(it) }.single { withText(it, grace.firstName) != null }
            .findViewById<View>(R.id.img_icon).let(::tap)
        tapInDialog(R.id.tv_delete)
        waitUntil { links == listOf(mapOf("from" to ada.id, "to" to grace.id, "status" to "requested")) }
    }

    /** The profile opens with its menu at the top, the member's whole picture and several of its tabs; blocking from the menu lists the member under blocked users; unblocking frees them. */
    @Test
    fun blockFromTheProfileThenUnblock() {
        val profile = profileOf(grace.id)
        assertEquals(true, listOf(R.id.tv_name, R.id.iv_more, R.id.tv_connect).all { profile.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        assertEquals(96, profile.findViewById<View>(R.id.civ_user_pic).height) // lay_custom_imageview_large's 96dp picture, at mdpi
        val tabs = profile.findViewById<RecyclerView>(R.id.rv_about)
        assertTrue(tabs.childCount >= 3 && (0 until tabs.childCount).all { tabs.getChildAt(it).getGlobalVisibleRect(Rect()) }) // tabs take their content's width
        tap(profile.findViewById<View>(R.id.iv_more))
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_block_user))
        tapInDialog(R.id.tv_delete)
        waitUntil { backend.store.table("blocks").values.any { it["by"] == ada.id && it["user"] == grace.id } }

        profile.replaceFragment(BlockedUserFragment())
        settle()
        val list = profile.findViewById<RecyclerView>(R.id.rv_recipients)
        waitUntil(profile) { list.childCount == 1 && texts(list).any { grace.firstName in it } }
        tap(list.getChildAt(0).findViewById<View>(R.id.btn_unblock))
        tapInDialog(R.id.tv_delete)
        waitUntil { backend.store.table("blocks").values.none { it["by"] == ada.id } }
    }

    /** With two members blocked, unblocking the first and then the one left in the list frees both. */
    @Test
    fun unblockTwoMembersInTurn() {
        val bo = account("Bo")
        listOf(grace, bo).forEach { backend.store.table("blocks")[backend.store.newId()] = mutableMapOf("by" to ada.id, "user" to it.id) }
        val host = profileOf(account("Cy").id)
        host.replaceFragment(BlockedUserFragment())
        settle()
        val list = host.findViewById<RecyclerView>(R.id.rv_recipients)
        waitUntil(host) { list.childCount == 2 }
        repeat(2) { n ->
            tap(list.getChildAt(0).findViewById<View>(R.id.btn_unblock))
            tapInDialog(R.id.tv_delete)
            waitUntil(host) { list.childCount == 1 - n }
        }
        assertTrue(backend.store.table("blocks").values.none { it["by"] == ada.id })
    }

    /** A name narrowed to one blocked member and then shortened by a letter brings back the other member it matches. */
    @Test
    fun aShortenedSearchBringsBlockedMembersBack() {
        val gus = account("Gus")
        listOf(grace, gus).forEach { backend.store.table("blocks")[backend.store.newId()] = mutableMapOf("by" to ada.id, "user" to it.id) }
        val host = profileOf(account("Cy").id)
        host.replaceFragment(BlockedUserFragment())
        settle()
        val list = host.findViewById<RecyclerView>(R.id.rv_recipients)
        waitUntil(host) { list.childCount == 2 }
        val search = host.findViewById<TextView>(R.id.editText_search)
        search.text = "Gr"
        waitUntil(host) { list.childCount == 1 }
        search.text = "G"
        waitUntil(host) { list.childCount == 2 && texts(list).any { gus.firstName in it } }
    }

    /** The profile menu's "Report user" lists the reasons; the one picked goes with the report. */
    @Test
    fun reportAMemberFromTheProfile() {
        val profile = profileOf(grace.id)
        finishCalls() // the report reasons have come
        tap(profile.findViewById<View>(R.id.iv_more))
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_report_user))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil(profile) { withText(sheet, "Harassment") != null }
        tap(withText(sheet, "Harassment")!!)
        tap(sheet.findViewById(R.id.btn_report))
        waitUntil { backend.store.table("reports").values.any { it["by"] == ada.id && it["user"] == grace.id } }
        val report = backend.store.table("reports").values.single { it["by"] == ada.id }
        assertEquals("Harassment", backend.store.table("report_reasons")[report["reason"] as Int]!!["reason"])
    }

    /** "connect" on a profile puts a row in the asked member's notifications; tapping it opens their requests. */
    @Test
    fun aConnectionRequestIsNotified() {
        val profile = profileOf(grace.id)
        tap(profile.findViewById(R.id.tv_connect))
        tapInDialog(R.id.txtAddFriend)
        waitUntil(profile) { links.isNotEmpty() }

        signIn(grace)
        val inbox = screen(TargetScreen.Notification)
        val list = inbox.findViewById<RecyclerView>(R.id.rv_notification)
        waitUntil(inbox) { list.childCount == 1 && texts(list).any { ada.firstName in it } }
        tap(list.getChildAt(0))
        assertEquals(TargetScreen.ConnectionRequest, shadowOf(inbox).nextStartedActivity.getSerializableExtra("TO"))
    }

    /** A connection's menu "passed away" asks "Mark <name> as passed away" and, confirmed, marks them on the backend; their profile then wears the deceased badge. */
    @Test
    fun markAConnectionAsPassedAway() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to ada.id, "to" to grace.id, "status" to "accepted")
        val profile = screen(TargetScreen.OtherProfile) { putExtra("OBJECT", grace.id) }
        waitUntil(profile) { profile.findViewById<TextView>(R.id.tv_connect).text == profile.getString(R.string.connected) }
        tap(profile.findViewById<View>(R.id.iv_more))
        settle()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_passed_away))
        assertEquals("Mark ${grace.firstName} Test as passed away", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        tapInDialog(R.id.tv_delete)
        waitUntil { grace.fields["is_deceased"] == "2" && grace.fields["marked_deceased_by"] == ada.id }

        val again = screen(TargetScreen.OtherProfile) { putExtra("OBJECT", grace.id) }
        val pic = again.findViewById<View>(R.id.civ_user_pic)
        val dead = pic.findViewById<View>(R.id.iv_dead)
        waitUntil(again) { dead.isShown }
        val (picture, badge) = listOf(pic, dead).map { view -> Rect().also { view.getGlobalVisibleRect(it) } }
        assertTrue(badge.width() == 32 && picture.contains(badge)) // the whole 32dp badge over her initials (she has no photo)
    }
}
