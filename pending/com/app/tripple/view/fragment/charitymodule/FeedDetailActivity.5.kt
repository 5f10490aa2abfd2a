package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.feed.detail.FeedDetailActionClickListener
import app.feed.detail.FeedDetailNavClickListener
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.pubnub.api.PubNub

/**
 * Shows a single feed post, selected by the "id" intent extra, and wires its like, comment, share
 * and view actions to listeners that receive this activity.
 */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(),
    EditDeletePost,
    ShareRecipientBottomClickListener {
    var feedId: Int = 0
    val defaultPage: Int = 0
    val query: String = ""
    lateinit var pubNub: PubNub
    val userId: Int = 0
    lateinit var binding: ActivityFeedDetailBinding
    val requestParams: MutableMap<String, String> = HashMap()
    val friendsNameList = ArrayList<ShareRecipientResponse>()

    /**
     * The view model is created on the first read of value, which happens in initUI.
     */
    val chatViewModelLazy: Lazy<AddFamilyMemberViewModel> = viewModel(AddFamilyMemberViewModel::class)

    @SuppressLint("SetTextI18n")
    fun bindFeed2(feed: Feed) {
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutRecipe.tvPostName.visibility = View.GONE
            binding.layoutRecipe.imgProfile.visibility = View.GONE
        } else {
            binding.layoutRecipe.tvPostName.text = "${feed.firstName} ${feed.lastName}"
            binding.layoutRecipe.imgProfile.visibility = View.VISIBLE
            binding.layoutRecipe.tvPostName.visibility = View.VISIBLE
            binding.layoutRecipe.tvPostTime.visibility = View.VISIBLE
        }

        // When the name is empty, this pass also clears the name text, so no name from an earlier
        // bind is left showing.
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutRecipe.tvPostName.text = ""
            binding.layoutRecipe.imgProfile.visibility = View.GONE
        } else {
            binding.layoutRecipe.tvPostName.text =
                "${feed.firstName} ${feed.lastName}"
            binding.layoutRecipe.imgProfile.visibility = View.VISIBLE
        }

        binding.layoutRecipe.imgProfile.setImageValues(
            feed.profilePic ?: "",
            feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
        )

        binding.layoutRecipe.txtPostSharing.text =
            Html.fromHtml(getString(R.string.i_am_sharing_my_family_recipe), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        // Example: photo_count 3 and video_count 1 give "3 Photos, 1 Video"; a count of exactly 1
        // keeps the singular word.
        val txtPhoto = if ((feed.recipe?.photo_count ?: 0) > 1) "Photos" else "Photo"
        val txtVideo = if ((feed.recipe?.video_count ?: 0) > 1) "Videos" else "Video"
        val txtPhotoTxt = if (feed.recipe?.photo_count == 0) "" else (feed.recipe?.photo_count ?: 0).toString() + " " + txtPhoto
        val txtVideoTxt = if (feed.recipe?.video_count == 0) "" else ", " + (feed.recipe?.video_count ?: 0).toString() + " " + txtVideo
        binding.layoutRecipe.txtCount.text = txtPhotoTxt + txtVideoTxt

        val imgUrl = "https://media.example/" + feed.recipe?.images
        ImageUtility.loadImage(imgUrl,binding.layoutRecipe.imgRecipe,
            0,getPreferenceHelper()["first_name"],
            getPreferenceHelper()["last_name"])

        // With an empty createdDate the time line keeps whatever text it already had.
        if (feed.createdDate.isNotEmpty()) {
            binding.layoutRecipe.tvPostTime.text =
                "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
        }

        binding.layoutRecipe.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            getVisibilityIcon(feed.postVisibility),
            0
        )

        // A count above 1 takes the plural string, exactly 1 the singular, and anything else shows
        // "0 " with the singular.
        binding.layoutRecipe.layoutLikeComment.tvCommentCount.text =
             if (feed.totalComments > 1) "${feed.totalComments} " + getString(R.string.comments) else if (feed.totalComments == 1) "${feed.totalComments} " + getString(
                R.string.comment
            ) else "0 "+ getString(R.string.comment)

        binding.layoutRecipe.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                0
            )
        )
        binding.layoutRecipe.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                1
            )
        )

        // Implementation for loading like, like count, and setting the like drawables
        binding.layoutRecipe.layoutLikeComment.ivLike.setImageResource(
            if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border
        )
        binding.layoutRecipe.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        binding.layoutRecipe.layoutLikeComment.layoutLike.isEnabled = true

        // Built from the stored first and last name. It labels a single like by this user and is
        // handed to the like listener.
        val currentUser = "${getPreferenceHelper()["first_name"]} ${getPreferenceHelper()["last_name"]}"
        // Implementation for loading like, like count, and setting the like drawables
        val lastLikedBy = feed.lastLikedBy
        // Like-line rules: 1 like by the current user shows their own name; 1 like by someone else
        // shows lastLikedBy rendered as HTML; more than 1 with a known liker gives e.g. 3 likes as
        // "lastLikedBy & 2 others"; otherwise a plain count such as "3 Likes". Only 0 hides the
        // line.
        when {
            feed.totalLikes != 0 -> {
                with(binding.layoutRecipe.layoutLikeComment) {
                    // Set the like count text
                    if (feed.totalLikes == 1 && feed.isLiked == 1) {
                        tvLikeCount.text = currentUser
                    } else if (feed.isLiked != 1 && feed.totalLikes == 1 && !lastLikedBy.isNullOrEmpty()) {
                        tvLikeCount.text = Html.fromHtml(lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                    } else if (!lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                        val othersCount = feed.totalLikes - 1
                        tvLikeCount.text =
                            "$lastLikedBy & $othersCount " + (if (othersCount > 1) "others" else "other")
                    } else {
                        tvLikeCount.text =
                            "${feed.totalLikes}" + (if (feed.totalLikes > 1) " Likes" else " Like")
                    }

                    // Set the TextView visibility to visible
                    tvLikeCount.visibility = View.VISIBLE
                }
            }

            else -> {
                // Special case: hide the TextView if total likes is 0
                binding.layoutRecipe.layoutLikeComment.tvLikeCount.visibility = View.GONE
            }
        }

        binding.layoutRecipe.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                currentUser,
                0
            )
        )
        binding.layoutRecipe.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                2
            )
        )

        binding.layoutRecipe.tvViewOption.setOnClickListener(
            FeedDetailActionClickListener(
                feed,
                this,
                3
            )
        )

        binding.layoutRecipe.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                4
            )
        )
        binding.layoutRecipe.layoutRecipe.setOnClickListener(
            FeedDetailActionClickListener(
                feed,
                this,
                5
            )
        )
        binding.layoutRecipe.imgMyRecipe.setOnClickListener(
            FeedDetailNavClickListener(
                this,
                1
            )
        )
    }


    /**
     * The binding cast has to come first because every later step reads this.binding.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityFeedDetailBinding
        // PubNub must be initialised before the instance is read on the next line.
        TrippleApplication.getInstance().initPubNub("user-${userId}")
        pubNub = TrippleApplication.getInstance().pubNub
        this.binding.layoutRipple.visibility = View.GONE
        val type = intent.getStringExtra("type")
        // A missing "id" extra gives 0, and that value is still sent to fetchRipple.
        feedId = intent.getIntExtra("id",0)

        chatViewModelLazy.value.getFriendsData()
            .observe(this, Observer(RecipientDataObserver(this)))
        // One request with page size 5000 from the default page, so the whole friend list arrives
        // at once for the recipient observer.
        chatViewModelLazy.value.fetchFriends(
            requestParams,
            defaultPage,
            5000,
            query,
            "0"
        )


       // Page 1 with size 1000 fetches the chat list in a single call.
       getChatViewModel().getChatList(requestParams,
            mapOf("page_no" to 1, "page_size" to 1000)
        )

        getRippleViewModel().fetchRipple(requestParams, feedId)

        getRippleViewModel().getRippleResponse()
            .observe(this,
                Observer(RippleResponseObserver(this)))

        getRippleViewModel().getRippleActionResponse()
            .observe(
                this,
                Observer(
                    RippleActionResponseObserver(this)
                )
            )

        getChatViewModel().getChatListResponse()
            .observe(this, Observer(ChatListResponseObserver(this)))

        binding.imgBack.setOnClickListener(
            FeedDetailNavClickListener(
                this,
                0
            )
        )
    }
}
