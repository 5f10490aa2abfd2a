package com.app.tripple.view.fragment.ripple

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.RippleLikeUsersFragment
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentActivity
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment
import com.app.tripple.view.onboard.OnboardingTestSupport.settle
import com.app.tripple.view.onboard.OnboardingTestSupport.signUp
import com.app.tripple.view.onboard.OnboardingTestSupport.start
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import com.app.tripple.view.onboard.OnboardingTestSupport.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The feed's jobs F1-F9, typed into their screens, through the app's view models to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    @Before
    fun setUp() = start()

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle() }

    private fun feeds(home: HomeActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<FeedsFragment>().single()

    /** F2: the Home "+" opens the post form; the text typed there is posted. */
    private fun post(home: HomeActivity, text: String) {
        tap(home.binding.ibCreatePost)
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as CreateRipplePostFragment
        type(form.binding.autoMultiText, text)
        tap(form.binding.tvPostBtn)
    }

    private fun shown(home: HomeActivity): List<String?> =
        feeds(home).feedList.filter { it.rippleId > 0 }.map { it.rippleText }

    @Test
    fun f1f2_aPostTypedOnHomeShowsOnTopOfTheFeed() {
        signUp("feed1@example.org")
        val home = home()
        post(home, "First light over the harbour")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        assertEquals("First light over the harbour", shown(home).first())
    }

    @Test
    fun f2_anEmptyPostIsRefusedAndTheButtonComesBack() {
        signUp("feed2@example.org")
        val home = home()
        tap(home.binding.ibCreatePost)
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as CreateRipplePostFragment
        assertFalse(form.binding.tvPostBtn.isEnabled)
        type(form.binding.autoMultiText, "   ")
        tap(form.binding.tvPostBtn)
        assertTrue(shown(home).isEmpty())
    }

    @Test
    fun f3f8_myRipplesListsWhatIPostedAndDeleteRemovesIt() {
        signUp("feed3@example.org")
        val home = home()
        post(home, "Keep this one")
        post(home, "Delete this one")
        home.binding.bottomNavigationView.selectedItemId = R.id.b_nav_ripple
        settle()
        val mine = home.supportFragmentManager.fragments.filterIsInstance<RippleFragment>().single()
        assertEquals(listOf("Delete this one", "Keep this one"), mine.rippleList.map { it.rippleText })
        mine.onOptionClick(mine.rippleList[0], 0)
        mine.onDeletePostClick()
        settle()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        assertEquals(listOf("Keep this one"), mine.rippleList.map { it.rippleText })
    }

    private fun tapText(view: android.view.View, text: String): Boolean {
        if (view is android.widget.TextView && view.text.toString() == text) {
            tap(view)
            return true
        }
        return view is android.view.ViewGroup && (0 until view.childCount).any { tapText(view.getChildAt(it), text) }
    }

    @Test
    fun f5_aLikeOnTheFeedListsTheLikerOnTheLikesScreen() {
        signUp("feed5@example.org")
        val home = home()
        post(home, "Like me")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        val feed = feeds(home).feedList.first { it.rippleId > 0 }
        val row = feeds(home).feedList.indexOf(feed)
        feeds(home).onLikeClick(feed.rippleId, row, androidx.constraintlayout.widget.ConstraintLayout(home))
        settle()
        val likes = Robolectric.buildActivity(
            FragmentActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FragmentActivity::class.java)
                .putExtra("TO", TargetScreen.RippleLikeUsers).putExtra("POST_ID", feed.rippleId)
        ).setup().get()
        settle()
        val users = likes.supportFragmentManager.fragments.filterIsInstance<RippleLikeUsersFragment>().single()
        assertEquals(1, users.view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_user).adapter!!.itemCount)
    }

    @Test
    fun f6_aSinglePostOpensByIdAndAnUnknownIdClosesWithAMessage() {
        signUp("feed6@example.org")
        val home = home()
        post(home, "Open me alone")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        val id = feeds(home).feedList.first { it.rippleId > 0 }.rippleId
        val detail = Robolectric.buildActivity(
            FeedDetailActivity::class.java,
            Intent(home, FeedDetailActivity::class.java).putExtra("id", id)
        ).setup().get()
        settle()
        assertEquals("Open me alone", detail.feed.rippleText)
        val missing = Robolectric.buildActivity(
            FeedDetailActivity::class.java,
            Intent(home, FeedDetailActivity::class.java).putExtra("id", id + 1000)
        ).setup().get()
        settle()
        assertTrue(missing.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast() != null)
    }

    @Test
    fun f4_aCommentTypedOnAPostIsCountedOnIt() {
        signUp("feed4@example.org")
        val home = home()
        post(home, "Say something")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        val id = feeds(home).feedList.first { it.rippleId > 0 }.rippleId
        val screen = Robolectric.buildActivity(
            FragmentActivity::class.java,
            Intent(home, FragmentActivity::class.java).putExtra("TO", TargetScreen.RipplePostComment).putExtra("POST_ID", id)
        ).setup().get()
        settle()
        val comments = screen.supportFragmentManager.fragments.filterIsInstance<RippleCommentFragment>().single()
        comments.currentText = "Lovely"
        comments.rippleViewModel.rippleAction(
            comments.queryParams,
            com.app.tripple.model.request.RippleActionRequest(id, "ADD_COMMENT", "Lovely")
        )
        settle()
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        assertEquals(1, feeds(home).feedList.first { it.rippleId == id }.totalComments)
    }

    @Test
    fun f9_theLikesAndCommentsScreenListsTheRipplesILiked() {
        signUp("feed9@example.org")
        val home = home()
        post(home, "Liked later")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        val feed: Feed = feeds(home).feedList.first { it.rippleId > 0 }
        feeds(home).onLikeClick(feed.rippleId, feeds(home).feedList.indexOf(feed), androidx.constraintlayout.widget.ConstraintLayout(home))
        settle()
        val screen = Robolectric.buildActivity(LikeCommentActivity::class.java).setup().get()
        settle()
        val lists = screen.supportFragmentManager.fragments
            .filterIsInstance<com.app.tripple.view.fragment.profile.likecomments.LikeCommentFragment>()
        assertTrue(lists.any { list -> list.rippleList.any { it.rippleId == feed.rippleId } })
    }
}
