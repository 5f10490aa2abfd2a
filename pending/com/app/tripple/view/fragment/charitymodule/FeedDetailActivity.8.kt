package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.feed.detail.FeedDetailActionClickListener
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Feed detail screen that fills the charity layout from a Feed and also serves as the edit/delete
 * and share-recipient callback for it.
 */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {
    lateinit var binding: ActivityFeedDetailBinding
    private val chatViewModel by lazy { AppViewModelFactory().create(ChatViewModel::class.java) }

    // Binds a charity feed's donation, wish, image, comment and like details to the layout.
    @SuppressLint("SetTextI18n")
    fun bindCharityFeed(feed: Feed) {
        val fName = feed.firstName
        val name: String

        if (fName.isNullOrEmpty()) {
            binding.layoutCharity.tvPostName.visibility = View.VISIBLE
            binding.layoutCharity.imgProfile.visibility = View.GONE
            name = "<b>You </b>" + resources.getString(R.string.donated)
            binding.layoutCharity.tvPostText.visibility = View.GONE
            val text = feed.rippleText ?: ""
            binding.layoutCharity.tvPostName.text = text
            binding.layoutCharity.txtCharity.visibility = View.GONE
        } else {
            binding.layoutCharity.tvPostName.text = "${feed.firstName} ${feed.lastName}"
            binding.layoutCharity.imgProfile.visibility = View.VISIBLE
            binding.layoutCharity.tvPostName.visibility = View.VISIBLE
            name = "<b>${feed.firstName} ${feed.lastName}</b> ${getString(R.string.has_donated)}"
            if (TextUtils.isEmpty(feed.rippleText)) {
                binding.layoutCharity.tvPostText.visibility = View.GONE
            } else {
                binding.layoutCharity.tvPostText.visibility = View.VISIBLE
            }
            binding.layoutCharity.tvPostText.text = feed.rippleText
        }
        var AmountOrTime: String? = ""
        var Act_Title: String? = ""
        try {
            val amount = feed.charity?.amount
            // If charity is null, this !! throws and the catch skips the whole summary, leaving
            // AmountOrTime and Act_Title empty for the wish text below. An amount of "0" counts as
            // no money given, so the hours/minutes text is used instead.
            if (feed.charity!!.amount != "0" && !feed.charity?.amount.isNullOrEmpty()) {
                val format: NumberFormat = DecimalFormat("#.##")
                AmountOrTime = "<b> $" + format.format(amount!!.toDouble()) + "</b>"
            } else {
                // Hours only gives "2 hrs" and minutes only gives "30 mins". The last branch
                // covers both being set and both being empty.
                if (!feed.charity?.hours.isNullOrEmpty() && feed.charity?.minutes.isNullOrEmpty()) {
                    AmountOrTime = "<b>" + feed.charity!!.hours + " hrs</b>"
                } else if (feed.charity?.hours.isNullOrEmpty() && !feed.charity?.minutes.isNullOrEmpty()) {
                    AmountOrTime = "<b>" + feed.charity!!.minutes + " mins</b>"

                } else {
                    AmountOrTime =
                        "<b>" + feed.charity!!.hours + " hrs " + feed.charity!!.minutes + " mins</b>"
                }
            }
            if (feed.charity?.type == "FOUNDATION") {
                Act_Title = "'" + feed.charity?.text + "' " + getString(R.string.foundation)
            } else if (feed.charity?.type.equals("COMMUNITY SERVICE")) {
                Act_Title = "'" + feed.charity?.text + "' " + getString(R.string.community_service)

            } else if (feed.charity?.type == "FUNDRAISER") {
                Act_Title = "'" + feed.charity?.text + "' " + getString(R.string.fundraiser)

            } else {
                Act_Title = feed.charity?.text.toString()
            }
            binding.layoutCharity.txtCharity.text = Html.fromHtml(
                name + " " + AmountOrTime + " " + resources.getString(R.string.towards) + " <b>" + Act_Title + "</b>.",
                Html.FROM_HTML_MODE_LEGACY
            )
            // For the viewer's own post, this replaces the rippleText set at the top of the
            // method. That only happens if the try got this far.
            if (fName.isNullOrEmpty()) {
                binding.layoutCharity.tvPostName.text = Html.fromHtml("You have donated " + AmountOrTime + " towards <b>'" + Act_Title + "'</b>", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Wish feeds hide the deeds layout. A contribution date means this user helped fulfil
        // someone else's wish, so the creator's avatar and the "helped fulfill" text are shown.
        // Without one, the user created the wish.
        if (feed.charity?.type == "WISH") {
            binding.layoutCharity.layoutWish.visibility = View.VISIBLE
            binding.layoutCharity.layoutDeeds.visibility = View.GONE
            if (feed.charity != null && !feed.charity?.contribution_date.isNullOrEmpty()) {
                val profile_pic2 =
                    StringBuilder("https://media.example/").append(feed.charity?.profile_pic).toString()
                val createdByFN: String? = feed.charity?.created_by
                var createdByLN: String? = feed.charity?.created_by
                // Only the first two space-separated parts are used. "Ann Lee" gives Ann / Lee,
                // and "Mary Ann Lee" gives Mary / Ann.
                if (feed.charity?.created_by?.contains(" ") == true) {
                    val name2 = feed.charity!!.created_by!!.split(" ")
                    binding.layoutCharity.imgSecond.setImageValues(
                        profile_pic2, feed.charity?.userId, name2[0], name2[1],
                        feed.charity?.isDeceased
                    )
                } else
                    binding.layoutCharity.imgSecond.setImageValues(
                        profile_pic2, feed.charity?.userId, createdByFN, createdByLN,
                        feed.charity?.isDeceased
                    )
                binding.layoutCharity.layoutFirst.setBackgroundResource(R.drawable.ic_star_circle)
                binding.layoutCharity.layoutSecond.setBackgroundResource(R.drawable.ic_circle_shadow)
                binding.layoutCharity.imgFirst.visibility = View.GONE
                binding.layoutCharity.imgSecond.visibility = View.VISIBLE
                val append = StringBuilder().append(feed.firstName).append(' ')
                    .append(feed.lastName).append(' ').append(getString(R.string.has_helped_fulfill))
                    .append(" <b>").append(Act_Title).append("</b> ")
                    .append(getString(R.string.for_text)).append(" <b>")
                    .append(feed.charity?.created_by).append("</b>.")

                // This overwrites the summary text set inside the try.
                binding.layoutCharity.txtCharity.text =
                    Html.fromHtml(append.toString(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                val profilePic = "https://media.example/" + feed.profilePic
                binding.layoutCharity.imgFirst.setImageValues(
                    profilePic,
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased
                )
                binding.layoutCharity.layoutSecond.setBackgroundResource(R.drawable.ic_star_circle)
                binding.layoutCharity.layoutFirst.setBackgroundResource(R.drawable.ic_circle_shadow)
                binding.layoutCharity.imgSecond.visibility = View.GONE
                binding.layoutCharity.imgFirst.visibility = View.VISIBLE

                val append = StringBuilder().append(feed.firstName).append(' ')
                    .append(feed.lastName).append(' ').append(getString(R.string.has_created))
                    .append(" <b>").append(Act_Title).append("</b> ")
                    .toString()

                binding.layoutCharity.txtCharity.text =
                    Html.fromHtml(append, Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            binding.layoutCharity.layoutWish.visibility = View.GONE
            binding.layoutCharity.layoutDeeds.visibility = View.VISIBLE
        }
        val deedImg = "https://media.example/" + feed.charity?.img
        ImageUtility.loadImage(deedImg, binding.layoutCharity.imgUser)
        // Unlike the deed and wish images, the profile picture is passed without the media URL
        // prefix.
        val pic = feed.profilePic ?: ""
        binding.layoutCharity.imgProfile.setImageValues(
            pic,
            feed.userId, feed.firstName, feed.lastName,
            feed.isDeceased
        )
        binding.layoutCharity.tvPostTime.text =
            AppUtils.getFormattedTimeDate(feed.createdDate)
        binding.layoutCharity.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            getVisibilityIcon(feed.postVisibility), 0
        )
        // 5 gives "5 comments" and 1 gives "1 comment". Zero or any other value gives "0 comment".
        binding.layoutCharity.layoutLikeComment.tvCommentCount.text =
            if (feed.totalComments > 1) ("${feed.totalComments} " + getString(R.string.comments)) else {
                if (feed.totalComments == 1) "${feed.totalComments} " + getString(R.string.comment)
                else "0 " + getString(R.string.comment)
            }
        // The numeric codes 12–17 tell FeedDetailActionClickListener which action the tapped view
        // stands for.
        binding.layoutCharity.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                12
            )
        )
        binding.layoutCharity.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                13
            )
        )
        binding.layoutCharity.layoutLikeComment.ivLike.setImageResource(
            if (feed.isLiked == 1)
                R.drawable.ic_post_liked_fill
            else
                R.drawable.ic_post_like_border
        )
        binding.layoutCharity.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this, if (feed.isLiked == 1)
                    R.color.ripple_color
                else
                    R.color.Grey500
            )
        )
        // This is the only place the like count is hidden. The final "N Likes" branch below sets
        // text without changing visibility, so a zero count stays hidden.
        if (feed.totalLikes == 0) {
            binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.GONE
        }
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            binding.layoutCharity.layoutLikeComment.tvLikeCount.text = name
        } else {
            if (feed.totalLikes == 1) {
                binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                binding.layoutCharity.layoutLikeComment.tvLikeCount.text = feed.lastLikedBy
            } else {
                if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                    // With lastLikedBy "Sam" and totalLikes 3, this shows "Sam & 2 others". With
                    // totalLikes 2, it shows "Sam & 1 other".
                    val other = StringBuilder().append(feed.lastLikedBy).append(" & ")
                        .append((feed.totalLikes - 1)).append(' ')
                    val txt = if (feed.totalLikes - 1 > 1) "others" else "other"
                    binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    MiscHelpers.appendToTextView(
                        other,
                        txt,
                        binding.layoutCharity.layoutLikeComment.tvLikeCount
                    )
                } else
                    binding.layoutCharity.layoutLikeComment.tvLikeCount.text =
                        feed.totalLikes.toString() + " Likes"
            }

        }

        binding.layoutCharity.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                name, 2
            )
        )
        binding.layoutCharity.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                14
            )
        )
        // This uses the constructor that takes the feed before the activity.
        binding.layoutCharity.tvViewOption.setOnClickListener(
            FeedDetailActionClickListener(
                feed, this,
                15
            )
        )
        binding.layoutCharity.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                16
            )
        )

        binding.layoutCharity.layoutCharity.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                17
            )
        )
    }
}
