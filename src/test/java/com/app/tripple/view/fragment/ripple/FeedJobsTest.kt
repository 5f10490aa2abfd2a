package com.app.tripple.view.fragment.ripple

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.TrippleBackend
import com.app.tripple.R
import com.app.tripple.swipeOpen
import com.app.tripple.tap
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.Members.account
import com.app.tripple.view.Members.backend
import com.app.tripple.view.Members.settle
import com.app.tripple.view.Members.signIn
import com.app.tripple.view.Members.tapInDialog
import com.app.tripple.view.Members.texts
import com.app.tripple.finishCalls
import com.app.tripple.waitFor
import com.app.tripple.waitUntil
import com.app.tripple.view.fragment.profile.SuggestionViewActivity
import com.app.tripple.view.Members.withText
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.CreateRipplePostFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentActivity
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment
import com.app.tripple.view.onboard.OnboardingTestSupport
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The feed's jobs driven through Home's feed tab and the post screens, their view models and
 * repositories, to the backend stand-in and back to what the screens show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedJobsTest {

    private val me = account("Ada")
    private val grace = account("Grace")
    private val ripples get() = backend.store.table("ripples")

    @Before
    fun setUp() {
        OnboardingTestSupport.device(RuntimeEnvironment.getApplication())
        signIn(me)
    }

    @After
    fun tearDown() {
        finishCalls()
        stopKoin()
    }

    /** A public ripple [who] posted earlier, stored as the stand-in stores a posted one. */
    private fun rippleBy(who: TrippleBackend.Account, text: String): Int = backend.store.newId().also {
        ripples[it] = mutableMapOf("ripple_id" to it, "type" to "NORMAL", "user_id" to who.id, "ripple_text" to text,
            "visibility" to "PUBLIC", "created_date" to "2026-01-01T10:00:00", "seen_by" to mutableSetOf(who.id))
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun feed(home: HomeActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<FeedsFragment>().single().binding.rcvRipplePost

    private fun rowOrNull(list: RecyclerView, text: String) =
        list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_post_text)?.text?.toString() == text }

    /** The row of [list] that shows the post [text], once it shows, scrolling down to it as a user does. */
    private fun row(list: RecyclerView, text: String): View {
        waitUntil(list.context as? Activity) { rowOrNull(list, text) != null || list.scrollBy(0, list.height / 3).let { false } }
        return rowOrNull(list, text)!!
    }

    private fun postTexts(list: RecyclerView) =
        list.children.mapNotNull { it.findViewById<TextView>(R.id.tv_post_text)?.text?.toString() }.toList()

    /** Home's "+" opens the post form. */
    private fun form(home: HomeActivity): CreateRipplePostFragment {
        tap(home.binding.ibCreatePost)
        settle()
        return home.supportFragmentManager.findFragmentById(R.id.frameLayout) as CreateRipplePostFragment
    }

    /** [text] typed into the form and posted, by a tap at Post's right end, which Home's "+" leaves clear. */
    private fun post(home: HomeActivity, text: String) = with(form(home).binding) {
        autoMultiText.setText(text)
        tap(tvPostBtn, tvPostBtn.width - 24f)
        waitUntil(home) { !home.binding.frameLayout.isVisible && ripples.values.any { it["ripple_text"] == text } }
    }

    /** The screen the last tap started. */
    private fun opened(from: Activity) =
        Robolectric.buildActivity(FragmentActivity::class.java, lastStarted(from)).setup().get()

    private fun lastStarted(from: Activity) = generateSequence { shadowOf(from).nextStartedActivity }.last()

    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /** Home opens on the feed with another member's public post; a post typed on Home goes on top. */
    @Test
    fun browseTheFeedAndPostOnIt() {
        rippleBy(grace, "Grace's garden")
        val home = home()
        row(feed(home), "Grace's garden")
        post(home, "First light over the harbour")
        waitUntil(home) { postTexts(feed(home)).firstOrNull() == "First light over the harbour" }
    }

    /** The post button waits for text (or media); blank text is no post. */
    @Test
    fun thePostButtonWaitsForText() = with(form(home()).binding) {
        assertFalse(tvPostBtn.isEnabled)
        autoMultiText.setText("   ")
        assertFalse(tvPostBtn.isEnabled)
        autoMultiText.setText("Hello")
        assertTrue(tvPostBtn.isEnabled)
    }

    /** My ripples tab lists what I posted; delete from a post's menu, confirmed, removes it. */
    @Test
    fun myRipplesListMyPostsAndDeleteOne() {
        val home = home()
        post(home, "Keep this one")
        post(home, "Delete this one")
        tap(home.findViewById(R.id.b_nav_ripple))
        settle()
        val list = home.supportFragmentManager.fragments.filterIsInstance<RippleFragment>().single().binding.rcvRipplePost
        waitUntil(home) { postTexts(list).take(2) == listOf("Delete this one", "Keep this one") }

        tap(row(list, "Delete this one").findViewById<View>(R.id.tv_view_option))
        settle()
        home.supportFragmentManager.findFragmentByTag("EditDeleteBottomSheetFragment")!!.requireView()
            .findViewById<View>(R.id.txtDelete).let(::tap)
        tapInDialog(R.id.tv_delete)
        waitUntil(home) { postTexts(list).first() == "Keep this one" }
        assertTrue(ripples.values.none { it["ripple_text"] == "Delete this one" })
    }

    /** Edit from my post's menu opens the form with its text; the new text replaces it on the feed. */
    @Test
    fun editMyPost() {
        val home = home()
        post(home, "Frist draft")
        val form = editFromMenu(home, row(feed(home), "Frist draft"))
        assertEquals("Frist draft", form.binding.autoMultiText.text.toString())
        form.binding.autoMultiText.setText("First draft")
        tap(form.binding.tvPostBtn)
        waitUntil(home) { postTexts(feed(home)).first() == "First draft" }
        assertTrue(ripples.values.none { it["ripple_text"] == "Frist draft" })
    }

    /** Another member's post's menu reports it, with the reason picked on the report sheet, whose form then gives way to the thanks. */
    @Test
    fun reportAnotherMembersPost() {
        val id = rippleBy(grace, "Buy cheap watches")
        val home = home()
        tap(row(feed(home), "Buy cheap watches").findViewById<View>(R.id.tv_view_option))
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag("TAG2") as OtherProfileReportBottomSheetFragment
        waitUntil(home) { withText(sheet.requireView(), "Spam") != null }
        tap(withText(sheet.requireView(), "Spam")!!)
        settle()
        tap(sheet.requireView().findViewById<View>(R.id.tv_report_message))
        waitUntil(home) { !sheet.requireView().findViewById<View>(R.id.group).isVisible }
        assertTrue(sheet.requireView().findViewById<View>(R.id.cons_report_success).isVisible)
        assertFalse(sheet.requireView().findViewById<View>(R.id.tv_report_message).isShown) // the form went with the group
        val report = backend.store.table("ripple_reports").values.single { it["ripple_id"] == id }
        assertEquals(me.id, report["user_id"])
        assertEquals("Spam", backend.store.table("report_reasons")[report["reason_id"] as Int]!!["reason"])
    }

    /** Types [text] into the comment screen and taps its send icon. */
    private fun send(comments: RippleCommentFragment, text: String) = with(comments.binding.autoMultiText) {
        setText(text)
        tap(this, width - compoundDrawables[2]!!.bounds.width() / 2f)
    }

    /** The main view of [row]'s swipe layout, which lies over its delete panel, hides it. */
    private fun coversItsDelete(row: View) = row.findViewById<ViewGroup>(R.id.swipeLayout)
        .let { it.getChildAt(it.childCount - 1).background?.opacity == PixelFormat.OPAQUE }

    /** A post's "comment" opens its comments; a comment and replies to it are sent and shown over their delete panels, a reply swiped open is deleted, a reply to a reply goes under its own comment, and the feed counts the comments. */
    @Test
    fun commentOnAPostAndReply() {
        rippleBy(grace, "Say something")
        val home = home()
        tap(row(feed(home), "Say something").findViewById<View>(R.id.tv_comment))
        val started = lastStarted(home)
        val screen = Robolectric.buildActivity(FragmentActivity::class.java, started).setup().get()
        val comments = screen.supportFragmentManager.fragments.filterIsInstance<RippleCommentFragment>().single()
        send(comments, "Lovely")
        waitUntil(screen) { withText(comments.binding.rcvComment, "Lovely") != null }
        comments.binding.rcvComment.children.single().let { tap(it, it.width - 10f, 10f) } // the blank top right of my closed comment row does not delete it
        finishCalls()
        assertTrue(withText(comments.binding.rcvComment, "Lovely") != null)
        assertEquals(listOf("Lovely"), backend.store.table("ripple_comments").values.map { it["comment"] })

        tap(comments.binding.rcvComment.children.single().findViewById<View>(R.id.txtReply))
        send(comments, "Thank you")
        waitUntil(screen) { withText(comments.binding.rcvComment, "Thank you") != null }
        assertEquals("Thank you", backend.store.table("ripple_replies").values.single { it["user_id"] == me.id }["reply"])

        val comment = comments.binding.rcvComment.children.single()
        tap(comment.findViewById<View>(R.id.txtReply))
        send(comments, "Sent twice")
        val replies = comment.findViewById<RecyclerView>(R.id.recyclerViewComment)
        val second = waitFor(screen) { replies.children.firstOrNull { withText(it, "Sent twice") != null } }
        assertTrue(coversItsDelete(comment))
        assertTrue(replies.children.all(::coversItsDelete))
        swipeOpen(second) // my second reply is deleted from its panel; the first stays
        tap(second.findViewById<View>(R.id.fl_delete))
        waitUntil(screen) { withText(replies, "Sent twice") == null }
        assertEquals(listOf("Thank you"), backend.store.table("ripple_replies").values.map { it["reply"] })
        assertTrue(withText(replies, "Thank you") != null)

        send(comments, "Well said") // on a second comment, Reply on its reply answers under that comment
        fun rowOf(text: String) = waitFor(screen) { comments.binding.rcvComment.children.firstOrNull { withText(it, text) != null } }
        tap(rowOf("Well said").findViewById<View>(R.id.txtReply))
        send(comments, "Reply A")
        val replyA = waitFor(screen) { rowOf("Well said").findViewById<RecyclerView>(R.id.recyclerViewComment).children.firstOrNull { withText(it, "Reply A") != null } }
        tap(replyA.findViewById<View>(R.id.txtReply))
        send(comments, "Reply B")
        waitUntil(screen) { withText(comments.binding.rcvComment, "Reply B") != null }
        assertTrue(withText(rowOf("Well said"), "Reply B") != null && withText(rowOf("Lovely"), "Reply B") == null)
        val replyB = backend.store.table("ripple_replies").values.single { it["reply"] == "Reply B" }
        assertEquals(backend.store.table("ripple_comments").values.single { it["comment"] == "Well said" }["id"], replyB["comment_id"])

        screen.onBackPressed() // back on the feed, the post counts its comments
        shadowOf(home).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitUntil(home) { row(feed(home), "Say something").findViewById<TextView>(R.id.tv_comment_count).text.startsWith("2 ") }
    }

    /** My comment under twenty of another member's, its row taken over from one of theirs as I scroll up and back down, is swiped open and deleted. */
    @Test
    fun myCommentBelowManyOthersIsSwipedOpenAndDeleted() {
        val post = rippleBy(grace, "Many words")
        val stored = backend.store.table("ripple_comments")
        fun commentBy(who: TrippleBackend.Account, text: String) = backend.store.newId().let {
            stored[it] = mutableMapOf("id" to it, "ripple_id" to post, "user_id" to who.id, "comment" to text,
                "first_name" to who.firstName, "last_name" to who.lastName, "profile_pic" to who.profilePic,
                "is_deceased" to "0", "created_date" to "2026-01-01T11:00:00", "reply_count" to 0, "replies" to emptyList<Any>())
        }
        (1..20).forEach { commentBy(grace, "Point $it made") }
        commentBy(me, "Mine to delete")
        val home = home()
        tap(row(feed(home), "Many words").findViewById<View>(R.id.tv_comment))
        val screen = opened(home)
        val list = screen.supportFragmentManager.fragments.filterIsInstance<RippleCommentFragment>().single().binding.rcvComment
        waitUntil(screen) { list.adapter?.itemCount == 21 }
        waitUntil(screen) { !list.canScrollVertically(-1) || list.scrollBy(0, -list.height / 3).let { false } } // up to the first comment
        waitUntil(screen) { !list.canScrollVertically(1) || list.scrollBy(0, list.height / 3).let { false } } // and down to mine
        val mine = list.children.single { withText(it, "Mine to delete") != null }
        swipeOpen(mine)
        tap(mine.findViewById<View>(R.id.fl_delete))
        waitUntil(screen) { stored.values.none { it["comment"] == "Mine to delete" } }
        assertEquals((1..20).map { "Point $it made" }.toSet(), stored.values.filter { it["ripple_id"] == post }.map { it["comment"] }.toSet())
        stored.values.removeIf { it["ripple_id"] == post } // the store is shared; other cases count its comments
    }

    /** A like on the feed, under the post's author and text; the post's like line opens the likes screen, which lists me. */
    @Test
    fun likeAPostAndSeeWhoLikedIt() {
        rippleBy(grace, "Like me")
        val home = home()
        val card = row(feed(home), "Like me")
        val likeTop = card.findViewById<View>(R.id.layoutLike).let { IntArray(2).also(it::getLocationInWindow)[1] }
        listOf(R.id.tv_post_name, R.id.tv_post_text).map { card.findViewById<View>(it) }
            .forEach { assertTrue(IntArray(2).also(it::getLocationInWindow)[1] + it.height <= likeTop) }
        tap(row(feed(home), "Like me").findViewById<View>(R.id.layoutLike))
        waitUntil { backend.store.table("ripple_likes").values.any { it["user_id"] == me.id } }
        tap(row(feed(home), "Like me").findViewById<View>(R.id.tv_like_count))
        val likes = opened(home)
        waitUntil(likes) { withText(likes.findViewById(R.id.rcv_user), me.firstName) != null }
    }

    /** A single post opens by its id; one no longer there closes with the backend's message. */
    @Test
    fun openASinglePost() {
        val id = rippleBy(grace, "Open me alone")
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity::class.java)
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, intent.putExtra("id", id)).setup().get()
        waitUntil(detail) { "Open me alone" in texts(detail.window.decorView) }

        ripples.remove(id)
        val gone = Robolectric.buildActivity(FeedDetailActivity::class.java, intent.putExtra("id", id)).setup().get()
        waitUntil { gone.isFinishing }
        assertEquals("Ripple not found", latestToast())
    }

    /** A photo on a feed post opens the post's media screen, which loads the post's media; a like there shows in its count. */
    @Test
    fun aPostsPhotoOpensItsMediaScreen() {
        val id = rippleBy(grace, "Look at this")
        ripples[id]!!["medias"] = listOf(mapOf("ripple_media_id" to 1, "media_type" to "PHOTO", "media_url" to "sea.jpg"))
        val home = home()
        val media = row(feed(home), "Look at this").findViewById<RecyclerView>(R.id.rcv_media)
        waitUntil(home) { media.getChildAt(0) != null }
        tap(media.getChildAt(0).findViewById(R.id.iv_media))
        val screen = opened(home)
        waitUntil(screen) { screen.findViewById<ViewPager2>(R.id.rv)?.adapter?.itemCount == 1 }
        tap(screen.findViewById(R.id.iv_like))
        waitUntil(screen) { screen.findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" }
    }

    /** A charity post (a $25 gift) that I alone liked names me under it. */
    @Test
    fun aCharityPostLikedByMeAloneNamesMe() {
        val id = rippleBy(grace, "")
        ripples[id]!!.putAll(mapOf("type" to "CHARITY", "charity" to mapOf("amount" to "25")))
        val likeId = backend.store.newId()
        backend.store.table("ripple_likes")[likeId] = mutableMapOf("like_id" to likeId, "ripple_id" to id, "user_id" to me.id,
            "first_name" to me.firstName, "last_name" to me.lastName, "is_deceased" to "0", "created_date" to "2026-01-01T10:00:00")
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity::class.java).putExtra("id", id)
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        val count = detail.binding.layoutCharity.layoutLikeComment.tvLikeCount
        waitUntil(detail) { count.isShown }
        assertEquals("${me.firstName} ${me.lastName}", count.text.toString())
    }

    /** A birthday post opened alone is liked on the server and opens its comments. */
    @Test
    fun aBirthdayPostIsLikedAndCommented() {
        val id = rippleBy(grace, "")
        ripples[id]!!.putAll(mapOf("type" to "BIRTHDAY", "birth_date" to "1990-05-04"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedDetailActivity::class.java).putExtra("id", id)
        val detail = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        val birthday = detail.binding.layoutBirthday
        waitUntil(detail) { birthday.layoutRipple.isVisible && birthday.layoutLikeComment.layoutLike.let { it.isShown && it.height > 0 } }
        tap(birthday.layoutLikeComment.layoutLike)
        waitUntil { backend.store.table("ripple_likes").values.any { it["ripple_id"] == id && it["user_id"] == me.id } }
        tap(birthday.layoutLikeComment.tvComment)
        val comments = lastStarted(detail)
        assertEquals(TargetScreen.RipplePostComment, comments.getSerializableExtra("TO"))
        assertEquals(id, comments.getIntExtra("POST_ID", 0))
    }

    /** A post shared with a connection opens their chat with its link. */
    @Test
    fun shareAPostWithAConnection() {
        connectMeWithGrace()
        val id = rippleBy(grace, "Pass it on")
        val home = home()
        tap(row(feed(home), "Pass it on").findViewById<View>(R.id.tv_share))
        settle()
        val sheet = home.supportFragmentManager.findFragmentByTag(ShareRecipientBottomSheetFragment.TAG) as ShareRecipientBottomSheetFragment
        assertFalse(sheet.binding.tvPostBtn.isEnabled)
        waitUntil(home) { withText(sheet.binding.rvCategory, grace.firstName) != null }
        assertFalse(sheet.binding.layoutNoData.root.isShown) // no "User not found" beside her
        tap(sheet.binding.rvCategory.children.single().findViewById<View>(R.id.rb_report))
        tap(sheet.binding.tvPostBtn)
        waitUntil { backend.store.table("channels").values.any { grace.id in (it["members"] as List<*>) && it["message"] != null } }
        val chat = backend.store.table("channels").values.single { grace.id in (it["members"] as List<*>) }
        assertTrue((chat["message"] as String).endsWith("&id=$id"))
    }

    private fun connectMeWithGrace() {
        backend.store.table("connections")[backend.store.newId()] =
            mutableMapOf("from" to me.id, "to" to grace.id, "status" to "accepted")
    }

    /** A post for my connections reaches a connection's feed and no one else's. */
    @Test
    fun aPostForMyConnectionsReachesOnlyThem() {
        connectMeWithGrace()
        with(form(home()).binding) {
            tap(rbMyConnections)
            autoMultiText.setText("Just for friends")
            tap(tvPostBtn)
        }
        waitUntil { ripples.values.any { it["ripple_text"] == "Just for friends" && it["visibility"] == "CONNECTIONS" } }
        signIn(grace)
        row(feed(home()), "Just for friends")
        signIn(account("Sam"))
        val strangers = feed(home())
        waitUntil { (strangers.adapter?.itemCount ?: 0) > 0 }
        assertTrue(rowOrNull(strangers, "Just for friends") == null)
    }

    /** The feed opens with a card of members to connect to; its "View all" opens the suggestions screen, which lists them under its title bar, whose back arrow closes it. */
    @Test
    fun theSuggestionCardOpensAllSuggestions() {
        val home = home()
        lateinit var viewAll: View
        waitUntil(home) { feed(home).children.firstNotNullOfOrNull { it.findViewById<View>(R.id.txtViewAll) }?.also { viewAll = it } != null }
        tap(viewAll)
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(SuggestionViewActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(SuggestionViewActivity::class.java, intent).setup().get()
        waitUntil(screen) { texts(screen.window.decorView).any { it.contains(grace.firstName) } }
        tap(screen.findViewById(R.id.imgBack))
        assertTrue(screen.isFinishing)
    }

    /** Share target: a photo shared from another app (a content uri) resolves to Home, which opens the create panel with it; posting it uploads and posts the photo. */
    @Test
    fun aPhotoSharedFromAnotherAppIsPosted() {
        val photo = android.net.Uri.parse("content://com.example.gallery/photos/1")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(byteArrayOf(7, 8, 9)))
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo)
        val target = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(HomeActivity::class.java.name, target.name)
        val home = Robolectric.buildActivity(HomeActivity::class.java, share.setClassName(target.packageName, target.name)).setup().get()
        lateinit var form: CreateRipplePostFragment
        waitUntil(home) { (home.supportFragmentManager.findFragmentById(R.id.frameLayout) as? CreateRipplePostFragment)?.also { form = it }?.view != null }
        waitUntil(home) { home.binding.frameLayout.isShown && form.binding.rcvMedia.adapter?.itemCount == 1 }
        // The feed opens under the panel, as Home does before anyone can tap "post".
        waitUntil(home) { home.supportFragmentManager.fragments.any { it is FeedsFragment && it.view != null } }
        tap(form.binding.tvPostBtn)
        waitUntil(home) { ripples.values.any { it["user_id"] == me.id && (it["medias"] as List<*>?)?.size == 1 } }
        assertTrue(backend.uploads.values.any { it.contentEquals(byteArrayOf(7, 8, 9)) })
    }

    /** My likes and comments list the posts I liked and the ones I commented on. */
    @Test
    fun reviewMyLikesAndComments() {
        rippleBy(grace, "Liked later")
        val commented = rippleBy(grace, "Commented on")
        backend.store.newId().let { backend.store.table("ripple_comments")[it] = mutableMapOf("id" to it, "ripple_id" to commented, "user_id" to me.id, "comment" to "Nice") }
        val home = home()
        tap(row(feed(home), "Liked later").findViewById<View>(R.id.layoutLike))
        waitUntil { backend.store.table("ripple_likes").values.any { it["user_id"] == me.id } }

        val screen = Robolectric.buildActivity(LikeCommentActivity::class.java).setup().get()
        waitUntil(screen) { "Liked later" in texts(screen.window.decorView) }
        tap(screen.binding.tabLayout.getTabAt(1)!!.view)
        waitUntil(screen) { "Commented on" in texts(screen.window.decorView) }
    }

    /** Another member's ripples on their profile: all ten of them stay listed once scrolled to the end, where no more come. */
    @Test
    fun anotherMembersTenRipplesStayListedAtTheEnd() {
        (1..10).forEach { rippleBy(grace, "Grace's note $it") }
        val profile = Robolectric.buildActivity(FragmentActivity::class.java,
            Intent().putExtra("TO", TargetScreen.OtherProfile).putExtra("OBJECT", grace.id)).setup().get()
        tap(waitFor(profile) { withText(profile.findViewById(R.id.rv_about), "Ripple") })
        val list = waitFor(profile) { profile.findViewById<RecyclerView>(R.id.other_profile_ripple) }
        row(list, "Grace's note 1") // the oldest, at the end
        finishCalls()
        settle()
        assertTrue(list.isShown && rowOrNull(list, "Grace's note 1") != null)
    }

    /** My liked post edited from my likes and comments is updated on the server and its panel closes. */
    @Test
    fun editMyLikedPostFromMyLikes() {
        val id = rippleBy(me, "Liek this")
        backend.store.newId().let { backend.store.table("ripple_likes")[it] = mutableMapOf("like_id" to it, "ripple_id" to id, "user_id" to me.id, "created_date" to "2026-01-01T10:00:00") }
        val screen = Robolectric.buildActivity(LikeCommentActivity::class.java).setup().get()
        val form = editFromMenu(screen, row(screen.likeFragment.binding.recyclerView, "Liek this"))
        assertEquals("Liek this", form.binding.autoMultiText.text.toString())
        form.binding.autoMultiText.setText("Like this")
        tap(form.binding.tvPostBtn)
        waitUntil(screen) { ripples[id]!!["ripple_text"] == "Like this" && !screen.binding.frameLayout.isVisible }
    }

    /** Edit from the menu of my post's [row] on [screen]: the post form its panel opens. */
    private fun editFromMenu(screen: androidx.fragment.app.FragmentActivity, row: View): CreateRipplePostFragment {
        tap(row.findViewById<View>(R.id.tv_view_option))
        settle()
        screen.supportFragmentManager.findFragmentByTag("EditDeleteBottomSheetFragment")!!.requireView()
            .findViewById<View>(R.id.txtEdit).let(::tap)
        settle()
        return screen.supportFragmentManager.findFragmentById(R.id.frameLayout) as CreateRipplePostFragment
    }

    /** A comment the backend refuses (the post was deleted meanwhile) stays typed in the field, with the message. */
    @Test
    fun aRefusedCommentStaysTyped() {
        val id = rippleBy(grace, "Gone before my comment")
        val home = home()
        tap(row(feed(home), "Gone before my comment").findViewById<View>(R.id.tv_comment))
        val screen = Robolectric.buildActivity(FragmentActivity::class.java, lastStarted(home)).setup().get()
        val comments = screen.supportFragmentManager.fragments.filterIsInstance<RippleCommentFragment>().single()
        finishCalls()
        ripples.remove(id)
        send(comments, "Too late")
        waitUntil { latestToast() == "Ripple not found" }
        assertEquals("Too late", comments.binding.autoMultiText.text.toString())
    }

    /** A like the backend refuses (the post was deleted meanwhile) is taken back, with its message. */
    @Test
    fun aRefusedLikeIsTakenBack() {
        val id = rippleBy(grace, "Gone soon")
        val home = home()
        row(feed(home), "Gone soon")
        ripples.remove(id)
        tap(row(feed(home), "Gone soon").findViewById<View>(R.id.layoutLike))
        waitUntil { latestToast() == "Ripple not found" }
        settle()
        assertFalse(row(feed(home), "Gone soon").findViewById<View>(R.id.tv_like_count).isVisible)
    }
}
