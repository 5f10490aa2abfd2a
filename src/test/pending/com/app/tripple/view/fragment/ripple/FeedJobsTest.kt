package com.app.tripple.view.fragment.ripple

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.fragment.RippleLikeUsersFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentActivity
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment
import com.app.tripple.view.onboard.OnboardingTestSupport.settle
import com.app.tripple.view.onboard.OnboardingTestSupport.start
import com.app.tripple.view.onboard.OnboardingTestSupport.tap
import com.app.tripple.view.onboard.OnboardingTestSupport.type
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** The feed's jobs F1-F9, typed into their screens, through the app's view models to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {

    @Before
    fun setUp() {
        start()
        firebase()
    }

    /**
     * Home asks Firebase Messaging for its push token as it opens; the manifest does not declare
     * Firebase's registrars and options yet (library manifests are not merged), so the test does.
     */
    private fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            name = ComponentDiscoveryService::class.java.name
            packageName = app.packageName
            metaData = Bundle().apply {
                listOf("FirebaseCommonKtxRegistrar", "installations.FirebaseInstallationsRegistrar",
                    "datatransport.TransportRegistrar", "messaging.FirebaseMessagingRegistrar").forEach {
                    putString("com.google.firebase.components:com.google.firebase.$it", ComponentRegistrar::class.java.name)
                }
            }
        })
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("tripple").setApiKey("key").build()
        )
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A member whose sign-up is done (the onboarding tests drive that part): an account on the backend
     * stand-in with its tokens, stored the way the code screen stores a verified sign-up.
     */
    private fun signUp(email: String): TrippleBackend.Account {
        val account = member(email)
        with(PreferenceHelper(RuntimeEnvironment.getApplication().getSharedPreferences("tripple_app", 0))) {
            put("access_token", account.accessToken!!)
            put("refresh_token", account.refreshToken!!)
            put("user_id", account.id)
            put("first_name", account.firstName)
            put("last_name", account.lastName)
            put("user_name", account.username)
            put("isDeceased", "0")
            put("account_verified", true)
        }
        return account
    }

    private fun member(email: String): TrippleBackend.Account {
        val store = TrippleBackend.start().store
        val account = TrippleBackend.Account(store.newId(), email, "Analytic1!").apply {
            firstName = "Ada"
            lastName = email.substringBefore('@')
            username = email.substringBefore('@')
            verified = true
        }
        store.accounts[account.id] = account
        store.signIn(account)
        return account
    }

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
            Intent(home, FragmentActivity::class.java)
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

    @Test
    fun f8_anEditedPostShowsItsNewTextOnTheFeed() {
        signUp("feed8@example.org")
        val home = home()
        post(home, "Frist draft")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        val feed = feeds(home).feedList.first { it.rippleId > 0 }
        feeds(home).onOptionClick(feed, feeds(home).feedList.indexOf(feed))
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(EditDeleteBottomSheetFragment.TAG)!!
        tap(sheet.requireView().findViewById(R.id.txtEdit))
        val form = home.supportFragmentManager.findFragmentById(R.id.frameLayout) as CreateRipplePostFragment
        assertEquals("Frist draft", form.binding.autoMultiText.text.toString())
        type(form.binding.autoMultiText, "First draft")
        tap(form.binding.tvPostBtn)
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        assertEquals(listOf("First draft"), shown(home))
    }

    @Test
    fun f7_aPostSentToAConnectionOpensTheirChatWithItsLink() {
        val me = signUp("feed7@example.org")
        val friend = member("friend7@example.org")
        val store = TrippleBackend.start().store
        store.table("connections")[store.newId()] = mutableMapOf("from" to me.id, "to" to friend.id, "status" to "accepted")
        val home = home()
        post(home, "Pass it on")
        FeedsFragment.refreshFeeds(feeds(home))
        settle()
        val id = feeds(home).feedList.first { it.rippleId > 0 }.rippleId
        feeds(home).onShareClick("RIPPLE", id)
        settle()
        val sheet = home.supportFragmentManager
            .findFragmentByTag(ShareRecipientBottomSheetFragment.TAG) as ShareRecipientBottomSheetFragment
        assertFalse(sheet.binding.tvPostBtn.isEnabled)
        sheet.binding.rvCategory.run {
            measure(0, 0)
            layout(0, 0, 1080, 1920)
            tap(findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rb_report))
        }
        tap(sheet.binding.tvPostBtn)
        val chat = store.table("channels").values.single { it["name"] == "channel_${friend.id}_${me.id}" }
        assertTrue((chat["message"] as String).endsWith("type=ripple&id=$id"))
    }
}
