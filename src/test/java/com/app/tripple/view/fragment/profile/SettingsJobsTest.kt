/*
 * Robolectric tests that sign a member in, host SettingsFragment inside a FragmentActivity, tap
 * its entries and check the intents that come out, often building the started activity from that
 * intent to look inside it. The update cases drive HomeActivity instead and read the UpdateManager
 * singleton and the "last_update_check" preference. tearDown clears that singleton by reflection
 * before stopKoin, so each test's Home builds its own manager.
 */
package com.app.tripple.view.fragment.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.finishCalls
import com.app.tripple.utility.UpdateManager
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.Members
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HelpActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.VisibilityTableActivity
import com.app.tripple.view.fragment.SettingsFragment
import com.app.tripple.view.onboard.OnboardingTestSupport
import com.app.tripple.tap
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowDialog

/** The settings entries that open help, the visibility table, sharing and updates, from the settings screen on. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * A getter rather than a stored value, so every use looks up the named PreferenceHelper in
     * whatever Koin context is current at that moment.
     */
    private val preferences get() = getKoin().get<PreferenceHelper>(named("tripple_app"))

    @Before
    fun setUp() {
        Members.signIn(Members.account("lee"))
    }

    @After
    fun tearDown() {
        finishCalls()
        // Without this reset, a manager built by one test's Home would stay on the singleton for
        // the next test.
        freshUpdateManager()
        stopKoin()
    }

    /** FAQ lists the server's questions, the search narrows them, a question opens its answer, and back closes it. */
    @Test
    fun faqSearchOpensTheAnswer() {
        val host = openSettings()
        tap(host.findViewById(R.id.tv_faq))
        // Running posted main-looper work lets the FAQ screen attach its list before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.findViewById<RecyclerView>(R.id.rv_faq)
        // Four questions from the server fill the list; the search below must cut that to exactly
        // one.
        waitUntil { list.adapter?.itemCount == 4 }
        host.findViewById<TextView>(R.id.tv_search).text = "digital will"
        waitUntil { list.adapter?.itemCount == 1 }
        tap(waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.tv_faq_question))

        // nextStartedActivity takes the intent the tap queued, and the answer screen is built from
        // it.
        val answer = Robolectric.buildActivity(FragmentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("What is a digital will?", answer.findViewById<TextView>(R.id.tv_question).text.toString())
        assertEquals("A list of your accounts and assets, and who inherits each of them.",
            answer.findViewById<TextView>(R.id.tv_answer).text.toString())
        tap(answer.findViewById(R.id.iv_back))
        assertTrue(answer.isFinishing)
    }

    /** About, terms and privacy each open the help screen on their own page; contact us lists the social pages. */
    @Test
    fun helpEntriesOpenTheirPages() {
        val host = openSettings()
        val pages = listOf(R.id.tv_about_us, R.id.tv_terms_and_policy, R.id.tv_privacy_policy).map { entry ->
            tap(host.findViewById(entry))
            val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            // Each entry yields the URL its help screen's WebView last loaded, so the list keeps
            // the tap order.
            shadowOf(help.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        }
        // The expected URLs are built in the same order as the entries: about_us,
        // terms_and_conditions, privacy_policy.
        assertEquals(listOf("about_us", "terms_and_conditions", "privacy_policy").map { "https://terms.example/$it.html" }, pages)

        tap(host.findViewById(R.id.tv_contact_us))
        // The social links only appear after contact us has opened and the looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        tap(host.findViewById(R.id.tv_instagram))
        assertEquals("https://www.instagram.com/", shadowOf(host).nextStartedActivity.data.toString())
    }

    /** "visibility" opens the table of who sees what; its back arrow closes it. */
    @Test
    fun visibilityTableOpensAndCloses() {
        val host = openSettings()
        tap(host.findViewById(R.id.txtVisibility))
        // The intent is read once and kept, since nextStartedActivity removes it from the queue.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(VisibilityTableActivity::class.java.name, opened.component?.className)
        val table = Robolectric.buildActivity(VisibilityTableActivity::class.java, opened).setup().get()
        assertEquals(table.getString(R.string.visibility_table), table.findViewById<TextView>(R.id.txtTitle).text.toString())
        tap(table.findViewById(R.id.imgBack))
        assertTrue(table.isFinishing)
    }

    /** Invite shares the app's link; the star account entry writes to the admin. */
    @Test
    fun inviteSharesTheLinkAndStarAccountMailsTheAdmin() {
        val host = openSettings()
        tap(host.findViewById(R.id.tv_invite_friends_and_family))
        // chosen checks that a chooser was started and returns the share intent inside it.
        val share = chosen(shadowOf(host).nextStartedActivity)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://www.example-app.example"))

        tap(host.findViewById(R.id.txtStarAccount))
        val mail = chosen(shadowOf(host).nextStartedActivity)
        // Action and data are compared as one pair, so a mismatch in either fails the same
        // assertion.
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.data.toString())
        assertEquals(listOf("admin@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Star Account Application", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * A Play install asks Play on opening Home (under Robolectric: no update), once a day; a day
     * later Play offers one, and the dialog's button opens the store page.
     */
    @Test
    fun homeAsksPlayOnceADayAndAnOfferedUpdateOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        OnboardingTestSupport.device(app)
        // Setting the installer to the Play store package is what makes Home ask Play; the
        // sideload test leaves it unset.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        freshUpdateManager()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val updates = UpdateManager.getInstance(app, preferences)
        assertNotNull(updates.appUpdateManager)
        // A stamp above zero shows that Home ran a check when it opened.
        val checked = preferences.get("last_update_check", 0L)!!
        assertTrue(checked > 0)
        assertTrue(updateDialogs().isEmpty())

        // The fake manager offers an update, so only the daily limit can keep the dialog away on
        // the next resume.
        updates.appUpdateManager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        home.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(updateDialogs().isEmpty())

        // Moving the stamp back 25 hours (25 × 3,600,000 = 90,000,000 ms, more than a day's
        // 86,400,000) lets the next resume ask Play again.
        preferences.put("last_update_check", checked - 25 * 3_600_000L)
        home.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if no update dialog is showing, or if more than one is.
        tap(updateDialogs().single().findViewById(R.id.btnUpdate))
        assertEquals("market://details?id=${app.packageName}", shadowOf(home.get()).nextStartedActivity.data.toString())
    }

    /** An install that did not come from Play never asks Play. */
    @Test
    fun aSideloadedInstallNeverAsksPlay() {
        val app = RuntimeEnvironment.getApplication()
        OnboardingTestSupport.device(app)
        freshUpdateManager()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // A null manager and a stamp still at its 0 default together show that Play was never
        // asked.
        assertEquals(null, UpdateManager.getInstance(app, preferences).appUpdateManager)
        assertEquals(0L, preferences.get("last_update_check", 0L))
    }

    private fun openSettings(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java, Intent()).setup().get()
        // commitNow adds the fragment synchronously, so its views exist before the looper is
        // idled.
        host.supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    private fun chosen(chooser: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra is the deprecated untyped form; the !! fails the test when the
        // chooser wraps nothing.
        @Suppress("DEPRECATION") return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * Only dialogs that are still showing and carry an update button count, so any other dialog is
     * ignored.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btnUpdate) != null }

    /** Each test is a new process: no update manager is left from an earlier test's Home. */
    private fun freshUpdateManager() =
        UpdateManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
