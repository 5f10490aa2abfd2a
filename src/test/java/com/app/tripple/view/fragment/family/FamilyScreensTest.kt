package com.app.tripple.view.fragment.family

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FamilyEndpoints
import com.app.tripple.R
import com.app.tripple.utility.TargetScreen
import com.app.tripple.finishCalls
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.backend
import com.app.tripple.view.Members.screen
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.texts
import com.app.tripple.tap
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.app.tripple.view.Members.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The family list: asking a connection to join it with a relationship, and the request answered. */
@RunWith(RobolectricTestRunner::class)
class FamilyScreensTest {

    private val ada = account("Ada").also { signIn(it) }
    private val grace = account("Grace")
    private val family get() = backend.store.table("family").values.filter { it["by"] == ada.id }

    init {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to ada.id, "to" to grace.id, "status" to "accepted")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun relationId(name: String) = backend.store.table("relations").entries.single { it.value["relationship_name"] == name }.key

    /** Ada picks her connection Grace, chooses "Mother" and saves: the request is sent and the screen closes. */
    @Test
    fun addAConnectionAsFamily() {
        val add = screen(TargetScreen.AddFamilyMember)
        val friends = add.findViewById<RecyclerView>(R.id.rv_friends)
        waitUntil { texts(friends).any { grace.firstName in it } }
        // the whole row picks her, down to its foot (no "Report" box there)
        (0 until friends.childCount).map { friends.getChildAt(it) }.single { withText(it, grace.firstName) != null }
            .let { tap(it, it.width / 2f, it.height - 4f) }
        val relations = add.findViewById<RecyclerView>(R.id.rv_relationship)
        waitUntil(add) { add.findViewById<View>(R.id.layoutRelationShip).visibility == View.VISIBLE && withText(relations, "Mother") != null }
        tap(withText(relations, "Mother")!!)
        tap(add.findViewById<View>(R.id.btn_save))

        waitUntil { add.isFinishing || add.supportFragmentManager.fragments.isEmpty() }
        assertEquals(listOf(Triple(ada.id, grace.id, "requested")), family.map { Triple(it["by"], it["member"], it["status"]) })
        assertEquals(relationId("Mother"), family.single()["relationship_id"])
    }

    /** A name typed in lower case in the family screen's search finds the member among the other users. */
    @Test
    fun aNameTypedInLowerCaseFindsTheMember() {
        val mine = screen(TargetScreen.SearchFamily)
        mine.findViewById<EditText>(R.id.editText_search).setText(grace.firstName.lowercase())
        val users = mine.findViewById<RecyclerView>(R.id.rvConnections)
        waitUntil(mine) { texts(users).any { grace.firstName in it } }
    }

    /** Grace opens the family requests from her family list's request row and approves Ada's request; Ada's family list then shows Grace under the relationship. */
    @Test
    fun approveAFamilyRequest() {
        backend.store.table("family")[backend.store.newId()] = mutableMapOf("by" to ada.id, "member" to grace.id,
            "relationship_id" to relationId("Mother"), "status" to "requested", "created_date" to "2026-01-01T00:00")
        signIn(grace)
        val gracesFamily = screen(TargetScreen.SearchFamily)
        tap(gracesFamily.findViewById(R.id.viewRequest))
        val requests = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(gracesFamily).nextStartedActivity).setup().get()
        val list = requests.findViewById<RecyclerView>(R.id.rv_request)
        waitUntil(requests) { list.childCount == 1 && texts(list).any { ada.firstName in it } }
        tap(list.getChildAt(0).findViewById<View>(R.id.img_approve))
        waitUntil { family.single()["status"] == "accepted" }

        signIn(ada)
        val mine = screen(TargetScreen.SearchFamily)
        val members = mine.findViewById<RecyclerView>(R.id.rv_members)
        waitUntil(mine) { texts(members).any { grace.firstName in it } && "Mother" in texts(members) }
    }

    /** On Ada's sent requests a second cancel, tapped before the first is answered, is not taken: the row cancelled goes and the other stays, on the screen and on the server. */
    @Test
    fun aSecondCancelBeforeTheFirstAnswerKeepsTheOtherRequest() {
        val lin = account("Lin")
        listOf(grace, lin).forEach {
            backend.store.table("family")[backend.store.newId()] = mutableMapOf("by" to ada.id, "member" to it.id,
                "relationship_id" to relationId("Sister"), "status" to "requested", "created_date" to "2026-01-01T00:00")
        }
        // The stand-in holds the cancel until both taps are made.
        val held = CountDownLatch(1)
        backend.route("DELETE", "profile/sent-family-member-request") { request ->
            held.await(10, TimeUnit.SECONDS)
            FamilyEndpoints.install(backend)
            backend.answer("DELETE", "profile/sent-family-member-request", request)
        }
        val mine = screen(TargetScreen.SearchFamily)
        tap(mine.findViewById(R.id.viewRequest))
        val requests = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        tap(waitFor { withText(requests.window.decorView, "Sent") })
        val sent = requests.findViewById<RecyclerView>(R.id.rv_sent)
        waitUntil(requests) { sent.childCount == 2 }
        tap(sent.getChildAt(0).findViewById(R.id.img_disapprove))
        tap(sent.getChildAt(1).findViewById(R.id.img_disapprove))
        held.countDown()
        finishCalls()
        waitUntil(requests) { sent.adapter?.itemCount == 1 && texts(sent).any { lin.firstName in it } }
        assertEquals(listOf(lin.id), family.map { it["member"] })
    }

    /** Ada's family tree, turned with the screen, is drawn again from its kept answer and then from a fresh one, and still shows her in its middle row. */
    @Test
    fun theFamilyTreeIsDrawnAgainAfterTheScreenTurns() {
        val tree = Robolectric.buildActivity(FragmentActivity::class.java, Intent().putExtra("TO", TargetScreen.FamilyTree)).setup()
        fun siblings() = tree.get().findViewById<RecyclerView>(R.id.rv_siblings)
        waitUntil(tree.get()) { texts(siblings()).any { ada.firstName in it } }
        tree.recreate()
        finishCalls()
        waitUntil(tree.get()) { texts(siblings()).any { ada.firstName in it } }
        assertTrue(listOf(R.id.rv_grand_parents, R.id.rv_parent, R.id.rv_siblings, R.id.rv_child, R.id.rv_grand_child)
            .all { tree.get().findViewById<RecyclerView>(it).let { row -> row.itemDecorationCount == 1 && row.onFlingListener != null } })
    }
}
