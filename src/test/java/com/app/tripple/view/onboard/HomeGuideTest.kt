package com.app.tripple.view.onboard

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.tripple.R
import com.app.tripple.finishCalls
import com.app.tripple.tap
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.fragment.inheritance.RandomNumberSecurityQuestionFragment
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.onboard.OnboardingTestSupport.settle
import com.app.tripple.view.onboard.OnboardingTestSupport.prefs
import com.app.tripple.view.onboard.OnboardingTestSupport.signUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowDialog

/** Home's coach marks on the first launch, ending in contact sync, and the daily guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeGuideTest {

    @Before
    fun setUp() = OnboardingTestSupport.start()

    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    @Test
    fun theCoachMarksOfTheFirstLaunchEndInContactSync() {
        signUp("gus@example.org")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        assertTrue(home.binding.layoutCoach.isShown)
        tapThroughTheCoach(home)
        val sync = shadowOf(home).nextStartedActivity
        assertEquals(SyncContactActivity::class.java.name, sync.component?.className)
        assertEquals(1, sync.getIntExtra("FROM", 0))
        assertEquals(View.GONE, home.binding.layoutCoach.visibility)
    }

    /** After sign-up Home shows the feed in a sized container, five tabs with icons and "+"; no "Undo account". */
    @Test
    fun homeShowsTheFeedFiveTabsAndPlus() {
        signUp("pia@example.org")
        prefs.edit().putBoolean("isFirstLaunch", false).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is FeedsFragment)
        assertTrue(home.binding.container.height > 0)
        val tabs = home.binding.bottomNavigationView.getChildAt(0) as ViewGroup
        assertEquals(5, tabs.childCount)
        (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<ImageView>(R.id.navigation_bar_item_icon_view) }
            .forEach { assertTrue(it.isShown && it.width > 0 && it.drawable != null) }
        assertTrue(home.binding.ibCreatePost.isShown && home.binding.ibCreatePost.drawable != null)
        assertFalse(home.binding.tvUndoAccount.isShown)
    }

    /** The coach's first step opens the vault, which hides "+"; after it Charity shows "+", which opens one form over an opaque panel. */
    @Test
    fun plusComesBackAfterTheCoach() {
        signUp("uma@example.org")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        tapThroughTheCoach(home)
        tap(home.findViewById(R.id.b_nav_charity))
        settle()
        tap(home.binding.ibCreatePost)
        settle()
        assertTrue(home.binding.frameLayout.isShown && home.binding.frameLayout.background != null)
        assertEquals(1, home.binding.frameLayout.childCount)
    }

    /** Once the feed's "+" panel has been opened and closed, the vault's Unlock answers a tap. */
    @Test
    fun theVaultAnswersATapAfterThePanelClosed() {
        signIn(account("Vic"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        repeat(2) { tap(home.binding.ibCreatePost); settle() }
        tap(home.findViewById(R.id.b_nav_inheritance))
        settle()
        tap(home.findViewById(R.id.btnUnlock))
        settle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is RandomNumberSecurityQuestionFragment)
    }

    /** Ripple's "+" opens its post form again once the panel was closed (it slid up an empty panel). */
    @Test
    fun ripplesPlusOpensItsFormAgainAfterAClose() {
        signIn(account("Ria"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        tap(home.findViewById(R.id.b_nav_ripple))
        settle()
        repeat(3) { tap(home.binding.ibCreatePost); settle() }
        assertTrue((home.supportFragmentManager.findFragmentById(R.id.frameLayout) as? CreateRipplePostFragment)?.view?.isShown == true)
    }

    /** On each tab (and the vault's will page) the title bar's icons and the header's icons stand in one row each. */
    @Test
    fun eachTabsHeaderIsOneRow() {
        signIn(account("Rowan"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        listOf(R.id.b_nav_ripple, R.id.b_nav_council_of_elders, R.id.b_nav_charity, R.id.b_nav_feeds).forEach {
            tap(home.findViewById(it))
            settle()
            assertTwoRowsOfIcons(home.binding.container)
            if (it == R.id.b_nav_ripple) assertNoDataBelowTheHeader(home.binding.container)
        }
        home.replaceFragment(DigitalMedicalWillFragment())
        settle()
        assertTwoRowsOfIcons(home.binding.container)
    }

    /** The shown icons of [page]'s title bar and header stand in two rows, one a set, so the page's list gets the room. */
    private fun assertTwoRowsOfIcons(page: View) {
        val tops = listOf(R.id.imgFilter, R.id.imgChat, R.id.imgSearch, R.id.imgNotification,
            R.id.civ_profile_pic, R.id.imgMarketPlace, R.id.imgEye, R.id.tripple_text_small)
            .mapNotNull { page.findViewById<View>(it)?.takeIf(View::isShown) }
            .map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("$tops", tops.size >= 4 && tops.toSet().size <= 2)
    }

    /** Ripple's shown no-data panel stands below its header row, not between it and the title bar. */
    private fun assertNoDataBelowTheHeader(page: View) {
        val noData = page.findViewById<View>(R.id.include_layout_no_data)
        val header = page.findViewById<View>(R.id.civ_profile_pic)
        assertTrue(noData.isShown && top(noData) >= top(header) + header.height)
    }

    private fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    private fun tapThroughTheCoach(home: HomeActivity) = with(home.binding) {
        listOf(imgNext, imgInheritanceNext, imgMyRipplesNext, imgCoeNext, imgFeedNext, imgProfileNext, imgChatNext, imgContactNext)
            .forEach { tap(it); settle() }
    }

    @Test
    fun theDailyGuideShowsTodaysSteps() {
        signUp("hal@example.org")
        prefs.edit().putBoolean("isFirstLaunch", false).putBoolean("dailyGuide", true)
            .putBoolean("launchInside", false).putBoolean("isCoachMarkShowing", false).commit()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        settle()
        val texts = ShadowDialog.getShownDialogs().flatMap { it.window!!.decorView.texts() }
        assertTrue(texts.toString(), texts.any { it.contains("Post on my Feed") })
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
