package com.app.tripple.view.fragment.inheritance

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.HomeActivity
import com.google.firebase.FirebaseApp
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** I5 on its screen, through the app's classes to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class WillPanelsTest {

    private lateinit var backend: TrippleBackend
    private lateinit var me: TrippleBackend.Account

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        // Home asks Firebase Messaging for its push token: start the default app from the manifest's options, as a device's
        // FirebaseInitProvider does (Robolectric starts no manifest providers).
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        me = account("Mira")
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
