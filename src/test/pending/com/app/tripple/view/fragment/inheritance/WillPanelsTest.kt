package com.app.tripple.view.fragment.inheritance

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * I5 and M4 on their screens, through the app's classes to the backend stand-in and back. They wait in pending/:
 * the lawyer form's country code picker needs libphonenumber's metadata, an asset of its AAR that the build doesn't
 * package yet; and Home's container (activity_home.xml, wrap_content) leaves the will tabs' pager no height, so
 * Medical Will's page is never created.
 */
@RunWith(RobolectricTestRunner::class)
class WillPanelsTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account
    private lateinit var heir: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        FirebaseHost.start()
        me = account("Mira")
        heir = account("Hugo")
        with(getKoin().get<PreferenceHelper>(named("tripple_app"))) {
            put("access_token", me.accessToken!!)
            put("user_id", me.id)
        }
    }

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /** I5: the lawyer panel of the unlocked vault saves my lawyer; the form needs every field. */
    @Test
    fun recordMyLawyer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment())
        idle()
        // The create panel starts closed (activity_home.xml doesn't hide it yet).
        home.findViewById<View>(R.id.frameLayout).visibility = View.GONE
        home.findViewById<View>(R.id.tv_lawyer_details).performClick()
        idle()
        val lawyer = home.supportFragmentManager.fragments.filterIsInstance<LawyerFragment>().single().requireView()
        lawyer.findViewById<EditText>(R.id.et_name).setText("Lena Law")
        lawyer.findViewById<EditText>(R.id.et_email).setText("lena@example.org")
        lawyer.findViewById<EditText>(R.id.et_phone_number).setText("2015550123")
        assertEquals(false, lawyer.findViewById<View>(R.id.tv_post_btn).isEnabled)
        lawyer.findViewById<EditText>(R.id.et_address).setText("Law & Co")
        lawyer.findViewById<View>(R.id.tv_post_btn).performClick()
        waitFor { backend.store.table("lawyers").values.singleOrNull { it["owner"] == me.id } }.let {
            assertEquals("Lena Law", it["name"])
            assertEquals("Law & Co", it["firm"])
        }
        waitFor { latestToast()?.takeIf { it == "Lawyer saved" } }
    }

    /** M4: Medical Will lists my decision maker and the will I decide for, both read from the server. */
    @Test
    fun listMyDecisionMakersAndTheWillsIDecideFor() {
        fun maker(who: TrippleBackend.Account, role: String) = mutableMapOf<String, Any?>("user_id" to who.id, "email" to who.email,
            "role" to role, "status" to "1", "created_date" to "2024-01-01T00:00:00", "remind_date" to "2024-01-01T00:00:00")
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "makers" to mutableMapOf("primary" to maker(heir, "primary")))
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to heir.id, "makers" to mutableMapOf("secondary" to maker(me, "secondary")))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf("MedicalWill" to true) })
        val wills = waitFor { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MedicalWillFragment>().singleOrNull() }
        waitFor { wills.primaryAdapter?.itemCount?.takeIf { it == 1 } }
        waitFor { wills.requireView().findViewById<RecyclerView>(R.id.rv_decision_maker_i_am).adapter?.itemCount?.takeIf { it == 1 } }
    }

    private fun account(first: String) =
        TrippleBackend.Account(backend.store.newId(), "${first.lowercase()}${System.nanoTime()}@example.org", "Secret#1").apply {
            firstName = first
            lastName = "Stone"
            username = first.lowercase() + id
            verified = true
            backend.store.accounts[id] = this
            backend.store.signIn(this)
        }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitFor(value: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not show the answer")
    }
}
