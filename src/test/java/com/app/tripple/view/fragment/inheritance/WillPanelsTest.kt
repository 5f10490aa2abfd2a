package com.app.tripple.view.fragment.inheritance

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.withText
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.ZenlaToUserDetailsActivity
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.waitFor
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The will's lawyer and its panel on their screens, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class WillPanelsTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        // Home asks Firebase Messaging for its push token: Firebase is started as on a device.
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        me = account("Mira").also { signIn(it) }
        // DialogUtils keeps the last message it showed; one an earlier test left open would keep my will from opening.
        DialogUtils.dismiss()
    }

    /** Each test's TrippleApplication starts Koin again. */
    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** The lawyer panel of the unlocked vault saves my lawyer; the form needs every field. */
    @Test
    fun recordMyLawyer() {
        val lawyer = lawyerPanel(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        lawyer.findViewById<EditText>(R.id.et_name).setText("Lena Law")
        lawyer.findViewById<EditText>(R.id.et_email).setText("lena@example.org")
        lawyer.findViewById<EditText>(R.id.et_phone_number).setText("2015550123")
        assertEquals(false, lawyer.findViewById<View>(R.id.tv_post_btn).isEnabled)
        lawyer.findViewById<EditText>(R.id.et_address).setText("Law & Co")
        tap(lawyer.findViewById<View>(R.id.tv_post_btn))
        waitFor { backend.store.table("lawyers").values.singleOrNull { it["owner"] == me.id } }.let {
            assertEquals("Lena Law", it["name"])
            assertEquals("Law & Co", it["firm"])
        }
        waitFor { latestToast()?.takeIf { it == "Lawyer saved" } }

        // Opened again, the panel shows my lawyer; the edit changes that lawyer on the server.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        again.replaceFragment(DigitalMedicalWillFragment())
        // The digital will readies its category panel as it opens: the lawyer panel is opened after it.
        waitFor { again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZenlaToFragment>().singleOrNull()?.takeIf { it.isResumed } }
        tap(again.findViewById(R.id.tv_lawyer_details))
        val form = waitFor { again.supportFragmentManager.fragments.filterIsInstance<LawyerFragment>().singleOrNull()?.view?.takeIf { it.findViewById<EditText>(R.id.et_name).text.toString() == "Lena Law" } }
        form.findViewById<EditText>(R.id.et_address).setText("Law & Partners")
        tap(form.findViewById(R.id.tv_post_btn))
        waitFor { latestToast()?.takeIf { it == "Lawyer updated" } }
        assertEquals("Law & Partners", backend.store.table("lawyers").values.single { it["owner"] == me.id }["firm"])
    }

    /** The lawyer panel's cross closes the panel and gives the tabs back. */
    @Test
    fun theLawyerPanelsCrossClosesIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(lawyerPanel(home).findViewById(R.id.iv_cross))
        idle()
        assertEquals(false, home.binding.frameLayout.isShown)
        assertEquals(true, home.binding.bottomNavigationView.menu.findItem(R.id.b_nav_charity).isEnabled)
    }

    /**
     * "Without a lawyer" on my will asks once whether to go on without one; the answer does not ask again. My will
     * page seen empty counts as without a lawyer, and its switch shows it: turned off, my will opens at the first tap.
     */
    @Test
    fun goingOnWithoutALawyerIsAskedOnce() {
        val empty = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        empty.replaceFragment(DigitalMedicalWillFragment())
        waitFor { empty.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZenlaToFragment>().singleOrNull()?.takeIf { it.zenlaToResult != null } }
        finishCalls()
        backend.store.table("lawyers")[backend.store.newId()] = mutableMapOf("owner" to me.id, "name" to "Lena Law",
            "email" to "lena@example.org", "country_code" to "+1", "phone_number" to "2015550123", "firm" to "Law & Co")
        val house = backend.store.table("will_subcategories").entries.single { it.value["subcategory_name"] == "House" }.key
        backend.store.table("wills")[backend.store.newId()] = mutableMapOf("owner" to me.id, "subcategory_id" to house, "subcategory_name" to "House",
            "recipients" to listOf(account("Hugo").id), "nonMembers" to emptyList<Any>(), "charities" to emptyList<Any>(), "will_data" to mapOf("name" to "Lake house", "address" to "1 Shore Rd"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(DigitalMedicalWillFragment())
        waitFor { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZenlaToFragment>().singleOrNull()?.takeIf { it.zenlaToResult?.list?.isNotEmpty() == true } }
        finishCalls()
        assertEquals(true, home.findViewById<SwitchCompat>(R.id.sc_people).isChecked)
        tap(home.findViewById(R.id.sc_people))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { withText(it.window!!.decorView, "Continue your will without a lawyer?") != null })
        tap(home.findViewById(R.id.con_view_your_medical_will))
        assertEquals(ZenlaToUserDetailsActivity::class.java.name, shadowOf(home).nextStartedActivityForResult?.intent?.component?.className)
    }

    /** The vault's lawyer panel, opened by "Lawyer details" on the will page. */
    private fun lawyerPanel(home: HomeActivity): View {
        home.replaceFragment(DigitalMedicalWillFragment())
        idle()
        tap(home.findViewById<View>(R.id.tv_lawyer_details))
        idle()
        return home.supportFragmentManager.fragments.filterIsInstance<LawyerFragment>().single().requireView()
    }

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
