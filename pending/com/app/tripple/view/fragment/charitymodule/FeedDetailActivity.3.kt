package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import app.feed.detail.FeedDetailActionClickListener
import com.app.tripple.utility.FeedTextHelpers
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener

/**
 * Detail screen for a single feed post. It also receives edit/delete and share-recipient
 * callbacks, and bindFeed fills the included deed layout from one Feed.
 */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(),
    EditDeletePost, ShareRecipientBottomClickListener {

    override lateinit var binding: ActivityFeedDetailBinding

    /**
     * Fixed at 0 and never reassigned, so the like-count check in bindFeed compares
     * lastLikedByUserId against 0.
     */
    val userId: Int = 0

    // Binds a feed's poster, deed progress, time, visibility, text, comments and likes to the screen.
    @SuppressLint("SetTextI18n")
    fun bindFeed(feed: Feed, likeTextValue: String) {

        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutDeed.tvPostName.visibility = View.GONE
            binding.layoutDeed.imgProfile.visibility = View.GONE
        } else {
            binding.layoutDeed.tvPostName.text = feed.firstName + " " + feed.lastName
            binding.layoutDeed.imgProfile.visibility = View.VISIBLE
            binding.layoutDeed.tvPostName.visibility = View.VISIBLE
            binding.layoutDeed.tvPostTime.visibility = View.VISIBLE
        }
        feed.deeds?.let {
            // A type outside these four cases leaves the four rl* sections at whatever visibility
            // they already had.
            when (it.type) {
                "MEMORY" -> {
                    binding.layoutDeed.rlMemory.visibility = VISIBLE
                    binding.layoutDeed.rlCharity.visibility = GONE
                    binding.layoutDeed.rlHealth.visibility = GONE
                    binding.layoutDeed.rlMentor.visibility = GONE
                    val lastEarned: String = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    // Above 1 the deed label gets a plural "s". For example, "2" gives
                    // "...memory_deeds on", while "1" or "0" stays singular.
                    if (lastEarned.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.memory_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.memory_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    // A null count falls back to 0.0 before formatting. The progress bar is set to
                    // INVISIBLE rather than GONE, so it still keeps its layout space.
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressMemory.textViewProgress.text = count
                    binding.layoutDeed.layoutProgressMemory.progressBar.visibility = INVISIBLE
                }
                "MENTORSHIP" -> {
                    binding.layoutDeed.rlMemory.visibility = GONE
                    binding.layoutDeed.rlCharity.visibility = GONE
                    binding.layoutDeed.rlHealth.visibility = GONE
                    binding.layoutDeed.rlMentor.visibility = VISIBLE
                    // lastEarned is the value appended to the text. lastEarnedDeed is the same
                    // value after !!, used only for the plural comparison.
                    val lastEarned = feed.deeds?.last_earned_deed
                    val lastEarnedDeed = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    if (lastEarnedDeed.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.mentorship_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.mentorship_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressMentor.textViewProgressMentor.text = count
                    binding.layoutDeed.layoutProgressMentor.progressBarMentor.visibility = INVISIBLE
                }
                "CHARITY" -> {
                    binding.layoutDeed.rlMemory.visibility = GONE
                    binding.layoutDeed.rlCharity.visibility = VISIBLE
                    binding.layoutDeed.rlHealth.visibility = GONE
                    binding.layoutDeed.rlMentor.visibility = GONE
                    val lastEarned = feed.deeds?.last_earned_deed
                    val lastEarnedDeed = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    if (lastEarnedDeed.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.charity_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.charity_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressCharity.textViewProgressCharity.text = count
                    binding.layoutDeed.layoutProgressCharity.progressBarCharity.visibility =
                        INVISIBLE
                }
                "HEALTH" -> {
                    binding.layoutDeed.rlMemory.visibility = GONE
                    binding.layoutDeed.rlCharity.visibility = GONE
                    binding.layoutDeed.rlHealth.visibility = VISIBLE
                    binding.layoutDeed.rlMentor.visibility = GONE
                    val lastEarned = feed.deeds?.last_earned_deed
                    val lastEarnedDeed = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    if (lastEarnedDeed.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.health_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.health_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressHealth.textViewProgressHealth.text = count
                    binding.layoutDeed.layoutProgressHealth.progressBarHealth.visibility = INVISIBLE
                }
            }
        }

        // This runs after the first name check, so with no first name the name text is also
        // cleared. tvPostTime is made visible only in the earlier else branch.
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutDeed.tvPostName.setText("")
            binding.layoutDeed.imgProfile.visibility = GONE
        } else {
            binding.layoutDeed.tvPostName.text = feed.firstName + " " + feed.lastName
            binding.layoutDeed.imgProfile.visibility = VISIBLE
        }
        binding.layoutDeed.imgProfile.setImageValues(
            feed.profilePic ?: "",
            feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
        )
        // With an empty createdDate the time text is left as it was. A null location still leaves
        // the trailing space after the formatted date.
        if (feed.createdDate.isNotEmpty()) {
            binding.layoutDeed.tvPostTime.text =
                AppUtils.getFormattedTimeDate(feed.createdDate) + " " + feed.location.orEmpty()
        }

        // Only the end (right) slot gets an icon. A 0 in any slot means no drawable there.
        binding.layoutDeed.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            getVisibilityIcon(feed.postVisibility),
            0
        )

        // TextUtils.isEmpty treats null as empty, so a null rippleText also hides the view.
        if (TextUtils.isEmpty(feed.rippleText)) binding.layoutDeed.tvPostText.visibility = GONE
        else binding.layoutDeed.tvPostText.visibility = VISIBLE
        binding.layoutDeed.tvPostText.text = feed.rippleText

        // More than 1 comment uses the plural label and exactly 1 uses the singular. Any other
        // value, including a negative one, shows the literal "0 " plus the singular label.
        val commentText: String = if (feed.totalComments > 1) StringBuilder().also {
            FeedTextHelpers.appendCommentCount(feed, it, ' ')
        }.append(getString(R.string.comments)).toString()
        else if (feed.totalComments == 1) StringBuilder().also {
            FeedTextHelpers.appendCommentCount(feed, it, ' ')
        }.append(getString(R.string.comment)).toString()
        else "0 " + getString(R.string.comment)
        binding.layoutDeed.layoutLikeComment.tvCommentCount.text = commentText

        // The integer passed to each listener identifies which control fired: 18 comment, 19
        // comment count, 20 like count, 21 options, 22 share, 23 deeds.
        binding.layoutDeed.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                18
            )
        )

        binding.layoutDeed.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                19
            )
        )
        // Only isLiked == 1 counts as liked. Any other value shows the border icon and the grey
        // text.
        binding.layoutDeed.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
        binding.layoutDeed.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )

        // This only hides the view. With zero likes the chain below still reaches the final else
        // and sets "0 Likes" on the hidden view.
        if (feed.totalLikes == 0) {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = GONE
        }
        // The viewer's own like is the only like, so the caller-supplied likeTextValue is shown.
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = VISIBLE
            binding.layoutDeed.layoutLikeComment.tvLikeCount.text = likeTextValue
        } else if (feed.totalLikes == 1) {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = VISIBLE

            // Since userId is always 0, this matches only when lastLikedByUserId is 0.
            if (feed.lastLikedByUserId == userId) {
                binding.layoutDeed.layoutLikeComment.tvLikeCount.text = likeTextValue
            } else {
                // A null lastLikedBy falls back to "1 Likes".
                binding.layoutDeed.layoutLikeComment.tvLikeCount.text =
                    feed.lastLikedBy ?: "${feed.totalLikes} Likes"
            }
        } else if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
            // The last liker is named, and the remainder is counted. For example, 3 likes give
            // "name & 2 others" and 2 likes give "name & 1 other".
            val count = feed.totalLikes - 1
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = VISIBLE
            MiscHelpers.appendToTextView(
                StringBuilder().append(feed.lastLikedBy).append(" & ").append(count).append(' '),
                if (count > 1) "others" else "other",
                binding.layoutDeed.layoutLikeComment.tvLikeCount
            )
        } else {
            // Reached for zero likes, for a negative count, or for more than one like when
            // lastLikedBy is null or empty.
            binding.layoutDeed.layoutLikeComment.tvLikeCount.text = "${feed.totalLikes} Likes"
        }

        // The like toggle uses its own listener. It receives likeTextValue so the count text can
        // be rebuilt after the click.
        binding.layoutDeed.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                likeTextValue,
                3
            )
        )
        binding.layoutDeed.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                20
            )
        )
        // Feed is passed before the activity here, so this call resolves to a different
        // constructor overload than the other listeners.
        binding.layoutDeed.tvViewOption.setOnClickListener(
            FeedDetailActionClickListener(
                feed,
                this,
                21
            )
        )
        binding.layoutDeed.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                22
            )
        )
        binding.layoutDeed.layoutDeeds.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                23
            )
        )
    }

}
