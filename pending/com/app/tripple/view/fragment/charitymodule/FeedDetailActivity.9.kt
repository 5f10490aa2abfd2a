package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BuildCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.feed.detail.FeedResultCallback
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.databinding.LayoutLikeCommentBinding
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PostActionType
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.viewmodel.RippleViewModel
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost, ShareRecipientBottomClickListener {
    private val rippleViewModel: RippleViewModel by viewModel()
    val chatViewModel: ChatModel by viewModel()

    private var postAction = PostActionType.Like
    private lateinit var feed: Feed
    lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    val friendList: ArrayList<FriendsResult?> = arrayListOf()
    private var friends: List<FriendsResult> = arrayListOf()
    private var selectedFeed: Feed? = null
    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    private val defaultPage = 1
    private val query = ""
    private var feedId = 0
    /**
     * Read once when the activity is constructed. -1 is used when no user id is stored.
     */
    private val userId = preferenceHelper.get("user_id", -1)
    private val channelNames: ArrayList<String> = arrayListOf()
    private val lastReadTimes: ArrayList<String> = arrayListOf()
    /**
     * The token is captured at construction. A token stored later is not seen by this activity's
     * requests.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_feed_detail
    }

    private val commentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FeedResultCallback(this, 1)
    )
    private val editPostLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FeedResultCallback(this, 0))

    private fun openPostComments(feedId: Int, commentAdded: Int, feedType: String?) {
        this.feedId = feedId
        val intent = Intent(this, FragmentActivity::class.java).apply {
            putExtra("TO", TargetScreen.RipplePostComment)
            putExtra("POST_ID", feedId)
            putExtra("FEED_TYPE", feedType)
            putExtra("FROM_COMMENT_TYPE", commentAdded)
            putExtra("POST_POSITION", 0)
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        commentLauncher.launch(intent)
    }

    override fun onShareWithComment(friend: FriendsResult?, message: String?, postType: String?, postId: Int?) {
        // A null friend or friend id is passed on as the string "null".
        shareBurialPostWithComment(friend?.id.toString(), postId, message)
        shareRecipientBottomSheet.dismiss()
    }

    override fun onShareWithoutComment(friend: FriendsResult?, postType: String?, postId: Int?) {
        // postId and postType must be non-null here. A null friend becomes the id string "null".
        shareBurialPostWithoutComment(friend?.id.toString(), postId!!, postType!!)
        shareRecipientBottomSheet.dismiss()
    }

    override fun onEditPostClick() {
        // Only NORMAL posts can be edited. For other types this does nothing.
        if (selectedFeed?.type == "NORMAL") {
            val intent = Intent(this, FragmentActivity::class.java).apply {
                putExtra("TO", TargetScreen.CreatePost)
                putExtra("OBJECT", selectedFeed)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            editPostLauncher.launch(intent)
        }
    }

    override fun onDeletePostClick() {
        DialogUtils.deleteItemDialog(
            context = this@FeedDetailActivity,
            title = R.string.delete_rippple,
            msg = R.string.are_you_sure_you_want_to_delete_your_ripple,
            yesBtnClick = { deletePost() },
            cancelBtnClick = { }
        )
    }

    private fun deletePost() {
        // NORMAL posts are deleted by id and the other listed types by postId. Any other type
        // sends no request.
        when (feed.type) {
            "NORMAL" -> {
                rippleViewModel.rippleDelete(requestParams, feed.id!!)
            }
            "REGISTRY",
            "ALBUM",
            "BURIAL",
            -> {
                rippleViewModel.deletePost(requestParams, feed.postId!!)
            }
        }
    }

    fun getVisibilityIcon(name: String?): Int {
        // Null or unknown visibility names fall back to the public icon.
        return when (name) {
            "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
            "PRIVATE" -> R.drawable.ic_feeds_only_me
            "FAMILY" -> R.drawable.ic_feeds_my_family
            else -> R.drawable.ic_feeds_public
        }
    }

    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(this@FeedDetailActivity, postType, postId)
    }

    private fun performRippleAction(id: Int, status: PostActionType?) {
        // status must be non-null, or this cast throws. The action is kept in postAction before
        // the request is sent.
        postAction = status as PostActionType
        when (status) {
            PostActionType.Like -> {
                rippleViewModel.rippleAction(requestParams, RippleActionRequest(id, "LIKE"))
            }
            PostActionType.UnLike -> {
                rippleViewModel.rippleAction(requestParams, RippleActionRequest(id, "UNLIKE"))
            }
            else -> { }
        }
    }

    fun setTagOnTextView(view: TextView, feed: Feed) {
        val tags = if (feed.tags != null) {
            feed.tags?.tags as ArrayList<UserTag>
        } else {
            arrayListOf()
        }

        if (!tags.isNullOrEmpty() && !feed.rippleText.isNullOrEmpty()) {
            // A space is appended, so the text shown is one character longer than rippleText.
            val postMessage = "${feed.rippleText} "
            val spannableString = SpannableString(postMessage)
            val size = tags.size
            // Every occurrence of every tag gets its own span. Each span carries the tag list and
            // the index i, so it can tell which tag was tapped.
            for (i in 0 until size) {
                // Tag names are matched literally, not as regular expressions
                val matcher = Pattern.compile(Pattern.quote(tags[i].name!!)).matcher(postMessage)
                while (matcher.find()) {
                    val tagClickableSpan = TagClickableSpan(view, tags, i, this)
                    spannableString.setSpan(
                        tagClickableSpan,
                        if (matcher.start() >= 1) matcher.start() - 1 else matcher.start(),
                        matcher.end(),
                        0
                    )
                }
            }
            view.text = spannableString
            // LinkMovementMethod is needed for the clickable spans to receive taps.
            view.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight means tapping a tag leaves no selection colour behind.
            view.highlightColor = Color.TRANSPARENT
        } else {
            // With no tags or no text, the plain rippleText is shown without any spans.
            view.text = feed.rippleText
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered only on API 33 and up. Older versions take the activity's
        // default back handling.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLikeCountText(binding: LayoutLikeCommentBinding, likeCountText: String?) {
        // Zero likes hides the count and the icon. The branch below still sets the text to "0
        // Likes" (or "0 Condolences"), but it stays invisible.
        if (feed.totalLikes == 0) {
            binding.tvLikeCount.isInvisible = true
            binding.imgCondolences.isInvisible = true
        }
        // When the only like is the viewer's own, the caller-supplied text is shown instead of a
        // name.
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.tvLikeCount.isVisible = true
            binding.tvLikeCount.text = likeCountText
        } else if (feed.totalLikes == 1) {
            binding.tvLikeCount.isVisible = true
            binding.tvLikeCount.text = feed.lastLikedBy
        } else if (feed.lastLikedBy.isNullOrEmpty() || feed.totalLikes <= 1) {
            binding.tvLikeCount.text = if (feed.type != "DECEASED") "${feed.totalLikes} Likes" else "${feed.totalLikes} Condolences"
        } else {
            // For 3 likes by "A" this gives "A & 2 others", and for 2 likes "A & 1 other".
            // DECEASED posts always say "Condolences", whatever the count.
            val othersCount = feed.totalLikes - 1
            binding.tvLikeCount.isVisible = true
            binding.tvLikeCount.text = if (feed.type != "DECEASED") "${feed.lastLikedBy} & $othersCount ${if (othersCount > 1) "others" else "other"}"
            else "${feed.lastLikedBy} & $othersCount Condolences"
        }
    }

    fun goAlbum(albumId: Int) {
        val intent = Intent(this, AlbumDetailActivity::class.java).apply {
            putExtra("ALBUM_ID", albumId)
        }
        startActivity(intent)
    }

    fun goRecipe(recipeId: Int) {
        val intent = Intent(this, RecipeDetailActivity::class.java).apply {
            putExtra("ALBUM_ID", recipeId)
        }
        startActivity(intent)
    }

    fun goMyAlbum() {
        val intent = Intent(this, FragmentActivity::class.java).putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")
        startActivity(intent)
    }

    fun goMyRecipe() {
        startActivity(Intent(this, RecipeListActivity::class.java))
    }

    override fun onEditDeleteSheetClick(fragment: EditDeleteBottomSheetFragment) {
        this.editDeleteBottomSheet = fragment
        // Shown only when not already visible, so a repeated tap does not show it a second time.
        if (!editDeleteBottomSheet.isVisible) {
            editDeleteBottomSheet.show(supportFragmentManager, EditDeleteBottomSheetFragment.TAG)
        }
    }

    /*
   * Edit Delete Bottom Sheet Action Methods
   * */
    private fun showEditDeleteSheet(feed: Feed) {
        selectedFeed = feed
        // The sheet is built with this flag true only for NORMAL posts, the same type that
        // onEditPostClick accepts.
        val isTrue = feed.type == "NORMAL"
        editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance(isTrue)
        if (!editDeleteBottomSheet.isVisible) {
            editDeleteBottomSheet.show(supportFragmentManager, EditDeleteBottomSheetFragment.TAG)
        }
    }

    private fun showShareSheet(type:String, postId:Int) {
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            requestParams,
            friendList,
            friends,
            false,
            0, type,
            postId,
            preferenceHelper
        )
        shareRecipientBottomSheet.setUpCallBackForFragments(this)
        if (!shareRecipientBottomSheet.isVisible) {
            shareRecipientBottomSheet.show(supportFragmentManager, ShareRecipientBottomSheetFragment.TAG)
        }
    }

}
