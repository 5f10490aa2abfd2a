package com.app.tripple.view.fragment.inheritance

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Medical Will tab (M4, M1) on its screens, through the app's classes to the backend stand-in and back. The tabs'
 * pager turns its page with a smooth scroll that runs on animation frames, so the waits let the clock run.
 */
@RunWith(RobolectricTestRunner::class)
class MedicalWillScreensTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account
    private lateinit var heir: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        // Home asks Firebase Messaging for its push token: Firebase is started as on a device.
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        me = account("Mira").also { signIn(it) }
        heir = account("Hugo")
    }

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /** M4: Medical Will lists my decision maker and the will I decide for, both read from the server. */
    @Test
    fun listMyDecisionMakersAndTheWillsIDecideFor() {
        fun maker(who: TrippleBackend.Account, role: String) = mutableMapOf<String, Any?>("user_id" to who.id, "email" to who.email,
            "role" to role, "status" to "1", "created_date" to "2024-01-01T00:00:00", "remind_date" to "2024-01-01T00:00:00")
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "makers" to mutableMapOf("primary" to maker(heir, "primary")))
        backend.store.table("medical_wills")[backend.store.newId()] = mutableMapOf("owner" to heir.id, "makers" to mutableMapOf("secondary" to maker(me, "secondary")))
        val wills = openMedicalWill()
        waitFor { wills.primaryAdapter?.itemCount?.takeIf { it == 1 } }
        waitFor { wills.requireView().findViewById<RecyclerView>(R.id.rv_decision_maker_i_am).adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals(View.GONE, wills.requireView().findViewById<View>(R.id.ll_no_data).visibility)
    }

    /** M1: "+" on Medical Will offers my connections; the one I confirm becomes my primary decision maker, and Next asks for the secondary. */
    @Test
    fun pickMyPrimaryDecisionMaker() {
        backend.store.table("connections")[backend.store.newId()] = mutableMapOf("from" to me.id, "to" to heir.id, "status" to "accepted")
        val home = openMedicalWill().requireActivity() as HomeActivity
        home.binding.ibCreatePost.performClick()
        // Medical Will readies a selection panel as it opens and "+" adds another: the newest is the one shown.
        val primary = waitFor { all(home).filterIsInstance<PrimaryMdmSelectionFragment>().lastOrNull { it.friends.size == 1 } }
        primary.binding.imgPrimaryNok.performClick()
        val sheet = waitFor { all(home).filterIsInstance<BottomSheetMdmSelectionFragment>().lastOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_category) }
        sheet.measure(0, 0); sheet.layout(0, 0, 1000, 3000)
        sheet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = waitFor { all(home).filterIsInstance<BottomSheetMdmViewProfileFragment>().lastOrNull()?.view }
        profile.findViewById<View>(R.id.tv_confirm_user).performClick()
        waitFor { primary.binding.txtName.text.toString().takeIf { it == "${heir.firstName} ${heir.lastName}" } }
        primary.binding.btnNext.performClick()
        waitFor { all(home).filterIsInstance<SecondaryMdmSelectionFragment>().lastOrNull() }
    }

    private fun openMedicalWill(): MedicalWillFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment().apply { arguments = bundleOf("MedicalWill" to true) })
        return waitFor { all(home).filterIsInstance<MedicalWillFragment>().singleOrNull()?.takeIf { it.isResumed } }
    }

    private fun all(home: HomeActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { under(it) }
        return home.supportFragmentManager.fragments.flatMap { under(it) }
    }
}
