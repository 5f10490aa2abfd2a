package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.bumptech.glide.request.RequestOptions
import com.app.tripple.utility.FeedTextHelpers as NameComparator
import app.util.MiscHelpers

class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {
    /**
     * Must be assigned before bindFeed runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFeedDetailBinding
    private val requestLoadAttach by lazy { RequestOptions().error(R.drawable.ic_no_media) }

    @SuppressLint("SetTextI18n")
    fun bindFeed(feed: Feed) {
        val name = NameComparator.appendLocation(feed, StringBuilder(), ' ')
        binding.layoutBirthday.btnConnectPending.setOnClickListener {
        }
        binding.layoutBirthday.txtName.text = name
        binding.layoutBirthday.txtDate.text = AppUtils.getBirthDateMonth(feed.birthDate)
        // A null profile picture is passed on as an empty string.
        binding.layoutBirthday.imgUser.setImageValues(
            feed.profilePic ?: "",
            feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
        )
        binding.layoutBirthday.layoutLikeComment.tvCommentCount.text =
            when {
                feed.totalComments > 1 -> {
                    StringBuilder().also { NameComparator.appendCommentCount(feed, it, ' ') }
                        .append(getString(R.string.comments))
                }
                (feed.totalComments == 1) -> {
                    StringBuilder().also { NameComparator.appendCommentCount(feed, it, ' ') }
                        .append(getString(R.string.comment))
                }
                else -> {
                    // Zero or negative totals both show "0" with the singular string.
                    StringBuilder().append("0").append(' ').append(getString(R.string.comment))
                }
            }.toString()
        binding.layoutBirthday.layoutLikeComment.tvComment.setOnClickListener {
        }
        binding.layoutBirthday.layoutLikeComment.tvCommentCount.setOnClickListener {
        }
        val isLiked = feed.isLiked
        // Only an isLiked value of exactly 1 counts as liked; any other value shows the unliked
        // state.
        binding.layoutBirthday.layoutLikeComment.ivLike.setImageResource(if (isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
        binding.layoutBirthday.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        val fullName = getPreferenceHelper().get("first_name") + " " + getPreferenceHelper().get("last_name")
        // Visibility is set in both branches, so binding another feed never keeps a stale count
        // row.
        if (feed.totalLikes == 0) {
            binding.layoutBirthday.layoutLikeComment.tvLikeCount.visibility = View.GONE
        } else {
            val likedBy = feed.lastLikedBy
            // Shows the current user, the last liker (with the number of others) or the plain like count
            binding.layoutBirthday.layoutLikeComment.tvLikeCount.apply {
                when {
                    // Branch order matters: one like from the current user shows their own name
                    // from preferences, so later branches only see likes from someone else.
                    feed.totalLikes == 1 && feed.isLiked == 1 -> {
                        setText(fullName)
                    }
                    (feed.isLiked != 1 && feed.totalLikes == 1 && !likedBy.isNullOrEmpty()) -> {
                        // The last liker's name is rendered as HTML markup, not plain text.
                        setText(Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY))
                    }
                    (!likedBy.isNullOrEmpty() && feed.totalLikes > 1) -> {
                        // One liker is named and the rest are counted, e.g. 3 likes gives "name &
                        // 2 others" and 2 likes gives "name & 1 other".
                        val others = feed.totalLikes.minus(1)
                        MiscHelpers.appendToTextView(
                            StringBuilder().append(feed.lastLikedBy).append(" & ").append(others)
                                .append(' '),
                            if (others > 1) "others" else "other", this
                        )
                    }
                    else -> {
                        // Reached when the last liker's name is null or empty, e.g. 5 likes shows
                        // "5 Likes" and 1 like shows "1 Like".
                        MiscHelpers.appendToTextView(
                            StringBuilder().append(feed.totalLikes),
                            if (feed.totalLikes > 1) " Likes" else " Like", this
                        )
                    }
                }
                visibility = View.VISIBLE
            }
        }
        binding.layoutBirthday.layoutLikeComment.layoutLike.setOnClickListener {
        }
        binding.layoutBirthday.layoutLikeComment.tvLikeCount.setOnClickListener {
        }
        binding.layoutBirthday.layoutLikeComment.tvShare.setOnClickListener {
        }
    }
}
