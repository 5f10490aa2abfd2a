package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.databinding.LayoutFeedRecipeBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.preference.PreferenceHelper
import app.ripple.click.FeedActionClickListener
import app.ripple.click.FeedOptionClickListener
import app.ripple.click.FeedRecipeCommentClickListener
import app.ripple.click.SuggestionClickListener

// Adapter for the ripple feed list; FeedRecipeViewHolder binds one recipe feed
// to its layout and wires its click listeners.
class RippleFeedsAdapter(
    private var hasMore: Boolean,
    private val feeds: MutableList<Feed?>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    class FeedRecipeViewHolder(val binding: LayoutFeedRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: MutableMap<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper,
        ) {
            binding.apply {
                // When the feed is not verified, 0 removes any star left from a previously bound
                // feed.
                tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (feed.verified.equals("1")) R.drawable.ic_star_account else 0,
                    0
                )
                if (feed.firstName.isNullOrEmpty()) {
                    tvPostName.visibility = View.GONE
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = "${feed.firstName} ${feed.lastName}"
                    imgProfile.visibility = View.VISIBLE
                    tvPostName.visibility = View.VISIBLE
                    tvPostTime.visibility = View.VISIBLE
                }
                val activity1stRecord = feed.activity
                // The activity banner appears only when there is an activity and someone other
                // than the current user created it. The viewer's own likes and comments never
                // appear here.
                if (activity1stRecord != null && activity1stRecord.createdBy?.user_id != userIdResponse) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected == 0) {
                        btnConnectPending.visibility = View.VISIBLE
                    }

                    // An empty string is passed when the creator has no profile picture, since
                    // null is not forwarded.
                    layoutPostLike.imgUser.setImageValues(
                        activity1stRecord.createdBy?.profile_pic ?: "",
                        activity1stRecord.createdBy?.user_id,
                        activity1stRecord.createdBy?.first_name,
                        activity1stRecord.createdBy?.last_name,
                        activity1stRecord.createdBy?.is_deceased,
                    )
                    // A likeId of 0 marks the activity as a comment. Any other value is a like,
                    // worded as condolences when the post's author is deceased.
                    layoutPostLike.txtName.text =
                        "${activity1stRecord.createdBy?.first_name} ${activity1stRecord.createdBy?.last_name} ${
                            when (
                                activity1stRecord.likeId
                            ) {
                                0 -> {
                                    "commented on this post."
                                }
                                else -> {
                                    if (feed.isDeceased == "1") {
                                        "condolences this post"
                                    } else {
                                        "liked this post."
                                    }
                                }
                            }
                        }"
                } else {
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                    btnConnectPending.visibility = View.GONE
                }
                val myFeedUserName =
                    "${feed.firstName} ${feed.lastName}"
                btnConnectPending.setOnClickListener(
                    FeedRecipeClickListener(
                        this@FeedRecipeViewHolder,
                        myFeedUserName,
                        feed,
                        viewClickListener
                    )
                )
                // This runs after the first name block. On an empty first name it also clears the
                // text, so a recycled row does not keep the previous feed's name.
                if (feed.firstName.isNullOrEmpty()) {
                    tvPostName.setText("")
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = "${feed.firstName} ${feed.lastName}"
                    imgProfile.visibility = View.VISIBLE
                }
                imgProfile.setImageValues(
                    feed.profilePic ?: "",
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased
                )
                // FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraphs with one line
                // break instead of a blank line. This two-argument Html.fromHtml needs API 24 or
                // later.
                txtPostSharing.text = Html.fromHtml(
                    itemView.context.resources.getString(R.string.i_am_sharing_my_family_recipe),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                // A missing recipe counts as zero photos.
                var photoQty = feed.recipe?.photo_count ?: 0
                var photoQtyTxt = "Photos"
                // Counts of 0 or 1 take the singular word.
                if (photoQty <= 1) {
                    photoQtyTxt = "Photo"
                }
                var videoQty = feed.recipe?.video_count ?: 0
                var videoQtyTxt = "Videos"
                if (videoQty <= 1) {
                    videoQtyTxt = "Video"
                }
                // With photo_count 3 and video_count 0, this shows "3 Photos". With 1 and 2 it
                // shows "1 Photo, 2 Videos". A null count is treated as 0 for the label but still
                // prints, as "0 Photo".
                txtCount.text = "${
                    if (feed.recipe?.photo_count != null && feed.recipe?.photo_count == 0) {
                        ""
                    } else {
                        "${feed.recipe?.photo_count ?: 0} $photoQtyTxt"
                    }
                }" +
                        "${
                            if (feed.recipe?.video_count != null && feed.recipe?.video_count == 0) {
                                ""
                            } else {
                                ", ${feed.recipe?.video_count ?: 0} $videoQtyTxt"
                            }
                        }"

                // The URL is the recipe's images value appended to the media host path.
                ImageUtility.loadImage(
                    "https://media-cdn.example/${feed.recipe?.images}",
                    imgRecipe,
                    0,
                    preferenceHelper.get("first_name"),
                    preferenceHelper.get("last_name"),
                )
                // With an empty date the time text is left unchanged.
                if (feed.createdDate.isNotEmpty())
                    tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
                // A null or unrecognised visibility value falls back to the public icon.
                when (feed.postVisibility) {
                    "FAMILY" -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_my_family, 0)
                    "CONNECTIONS" -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_my_connections, 0)
                    "PRIVATE" -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_only_me, 0)
                    else -> tvPostTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_feeds_public, 0)
                }
                // Totals of zero or below show "0" with the singular label. For example, 1 gives
                // "1 comment" and 4 gives "4 comments".
                layoutLikeComment.tvCommentCount.text =
                    if (feed.totalComments > 1) {
                        "${feed.totalComments} ${itemView.context.getString(R.string.comments)}"
                    } else if (feed.totalComments == 1) {
                        "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                    } else {
                        "0 ${itemView.context.getString(R.string.comment)}"
                    }
                // The same listener type serves the comment button and the comment count. The
                // trailing 0 and 1 tell the two taps apart.
                layoutLikeComment.tvComment.setOnClickListener(
                    FeedRecipeCommentClickListener(
                        viewClickListener,
                        this@FeedRecipeViewHolder,
                        feed,
                        0
                    )
                )
                layoutLikeComment.tvCommentCount.setOnClickListener(
                    FeedRecipeCommentClickListener(
                        viewClickListener,
                        this@FeedRecipeViewHolder,
                        feed,
                        1
                    )
                )
                layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) {
                        R.drawable.ic_post_liked_fill
                    } else {
                        R.drawable.ic_post_like_border
                    }
                )
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (feed.isLiked == 1) {
                            R.color.ripple_color
                        } else {
                            R.color.Grey500
                        }
                    )
                )
                layoutLikeComment.layoutLike.isEnabled = true
                // The viewer's own name, read from preferences, is used both for the like summary
                // and the like listener.
                val myName =
                    "${preferenceHelper.get("first_name")} ${
                        preferenceHelper.get(
                            "last_name"
                        )
                    }"
                // Like summary: own like, the last liker, the last liker plus others, or a plain count
                if (feed.totalLikes == 0) {
                    layoutLikeComment.tvLikeCount.visibility = View.GONE
                } else {
                    // Arms are tried in order and the first match wins. With one like that is the
                    // viewer's own, the viewer's name shows even when lastLikedBy is set.
                    when {
                        // The viewer's like is the only one, so their own name stands in for "1
                        // Like".
                        feed.totalLikes == 1 && feed.isLiked == 1 -> layoutLikeComment.tvLikeCount.text =
                            myName
                        feed.isLiked != 1 && feed.totalLikes == 1 && feed.lastLikedBy.isNullOrEmpty()
                            .not() -> {
                            layoutLikeComment.tvLikeCount.text =
                                Html.fromHtml(
                                    feed.lastLikedBy,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                        }
                        // With 3 likes and lastLikedBy "A", this shows "A & 2 others". With 2
                        // likes it shows "A & 1 other". Here lastLikedBy is inserted as plain
                        // text, not parsed as HTML.
                        !feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1 -> {
                            val count = (feed.totalLikes - 1)
                            val text = "others".takeIf { count > 1 } ?: "other"
                            layoutLikeComment.tvLikeCount.text = "${feed.lastLikedBy} & $count $text"
                        }
                        else -> layoutLikeComment.tvLikeCount.text =
                            "${
                                if (feed.totalLikes > 1) {
                                    "${feed.totalLikes} Likes"
                                } else {
                                    "${feed.totalLikes} Like"
                                }
                            }"
                    }
                    // This is set back to visible because a zero-like feed bound earlier to this
                    // holder hides the count.
                    layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                }
                layoutLikeComment.layoutLike.setOnClickListener(
                    FeedRecipeClickListener(
                        this@FeedRecipeViewHolder,
                        feed,
                        myName,
                        viewClickListener
                    )
                )
                layoutLikeComment.tvLikeCount.setOnClickListener(
                    DispatchingClickListener(
                        25,
                        this@FeedRecipeViewHolder,
                        feed
                    )
                )
                tvViewOption.setOnClickListener(
                    FeedOptionClickListener(
                        feed,
                        viewClickListener,
                        this@FeedRecipeViewHolder,
                        userIdResponse,
                        headerMapResponse,
                        preferenceHelper,
                        3
                    )
                )
                layoutLikeComment.tvShare.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        9
                    )
                )
                layoutRecipe.setOnClickListener(
                    FeedActionClickListener(
                        feed,
                        viewClickListener,
                        10
                    )
                )
                imgMyRecipe.setOnClickListener(
                    SuggestionClickListener(
                        viewClickListener,
                        1
                    )
                )
            }
        }

        companion object {
            const val TYPE_RECIPE = 0
        }
    }

}
