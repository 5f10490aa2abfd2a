package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.databinding.LayoutFeedCastCardBinding
import com.app.tripple.databinding.LayoutItemSuperDeedBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.utility.FeedTextHelpers as NameComparator
import app.ripple.click.FeedActionClickListener
import app.ripple.click.FeedOptionClickListener
import app.ripple.click.SuperDeedFeedCommentClickListener
import com.app.tripple.utility.TextViewAppender
/**
 * Adapter over a mutable feed list. Row taps are forwarded to one FeedViewClickListener.
 */
class RippleFeedsAdapter(
    private val feeds: MutableList<Feed>,
    private val clickListener: FeedViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hasMore = false

    class SuperDeedViewHolder(val binding: LayoutItemSuperDeedBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object{
            const val viewType = 0
        }

        /**
         * Binds every view from the feed on each call, because RecyclerView reuses holders across
         * different feeds.
         */
        @SuppressLint("SetTextI18n")
        fun onBind(feed : Feed, viewClickListener: FeedViewClickListener, headerMapResponse: Map<String, String?>, userIdResponse : Int, preferenceHelper: PreferenceHelper) {
            with(binding) {

                // The star appears only when verified is exactly "1". Passing 0 removes it when
                // the holder is reused.
                tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (feed.verified == "1") R.drawable.ic_star_account else 0,
                    0
                )
                // The like row is re-enabled on every bind, so a recycled holder never keeps a
                // disabled like control.
                layoutLikeComment.layoutLike.isEnabled = true
                if(feed.firstName.isNullOrEmpty()){
                    tvPostName.visibility = View.GONE
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = AppUtils.capitalizeWords("${feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") }} ${feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") }}")
                    imgProfile.visibility = View.VISIBLE
                    tvPostName.visibility = View.VISIBLE
                    tvPostTime.visibility = View.VISIBLE
                }

                // The activity strip appears only when someone other than the current user acted
                // on the post.
                if(feed.activity != null && feed.activity!!.createdBy?.user_id != userIdResponse) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected == 0) {
                        btnConnectPending.visibility = View.VISIBLE
                    }
                    layoutPostLike.imgUser.setImageValues(
                        feed.activity?.createdBy?.profile_pic ?: "",
                        feed.activity?.createdBy?.user_id,
                        feed.activity?.createdBy?.first_name,
                        feed.activity?.createdBy?.last_name,
                        feed.activity?.createdBy?.is_deceased
                    )

                    // A likeId of 0 marks the activity as a comment. Any other value is a like,
                    // worded as condolences when the post's isDeceased is "1".
                    val isLiked =
                        if (feed.activity?.likeId == 0) {
                            "commented on this post."
                        } else {
                            if (feed.isDeceased == "1") {
                                "condolences this post"
                            } else {
                                "liked this post."
                            }
                        }

                    val sb = StringBuilder()
                    sb.append(feed.activity?.createdBy?.first_name)
                        .append(" ")
                        .append(feed.activity?.createdBy?.last_name)
                        .append(" ")
                        .append(isLiked)
                    layoutPostLike.txtName.text = sb.toString()
                } else{
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                    btnConnectPending.visibility = View.GONE
                }

                val superDeedRelation = NameComparator.buildName(feed, StringBuilder(), ' ');

                btnConnectPending.setOnClickListener(SuperDeedClickListener(this@SuperDeedViewHolder, superDeedRelation, feed, viewClickListener))

                // Only these four types restyle the card. A null superdeeds or any other type
                // leaves the card views as they were.
                feed.superdeeds?.let {
                    when(it.type) {
                        "MEMORY" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_memory_card)
                            imgDeed.setImageResource(R.drawable.ic_memory_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.memory_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.memory_deeds))
                        }
                        "MENTORSHIP" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_mentorship_card)
                            imgDeed.setImageResource(R.drawable.ic_mentor_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.mentorship_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.mentorship_deeds))
                        }
                        "CHARITY" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_charity_card)
                            imgDeed.setImageResource(R.drawable.ic_charity_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.charirty_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.charity_deeds))
                        }
                        "HEALTH" -> {
                            lnBackground.setBackgroundResource(R.drawable.ic_health_card)
                            imgDeed.setImageResource(R.drawable.ic_health_super_deed)
                            txtDeedName.text = itemView.context.getString(R.string.health_badge_achieved)
                            txtDeedEarned.text = itemView.context.getString(R.string.congrats_deeds_achieved,itemView.context.getString(R.string.health_deeds))
                        }
                    }
                }

                // This runs after the super-deed styling. An empty first name clears text left by
                // a previous bind. tvPostName itself stays hidden from the first name check above.
                if(feed.firstName.isNullOrEmpty()){
                    tvPostName.text = ""
                    imgProfile.visibility = View.GONE
                } else {
                    tvPostName.text = AppUtils.capitalizeWords("${feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") }} ${feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") }}")
                    imgProfile.visibility = View.VISIBLE
                }
                imgProfile.setImageValues(
                    feed.profilePic ?: "",
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased,
                )
                // With an empty createdDate the time text is not rewritten. A null location adds
                // nothing after the time.
                if (feed.createdDate.isNotEmpty()) {
                    tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
                }
                // PRIVATE, FAMILY and CONNECTIONS get their own icons. A null or any other value
                // falls back to the public icon.
                val visibilityDrawable = when (feed.postVisibility) {
                    "PRIVATE" -> {
                        R.drawable.ic_feeds_only_me
                    }

                    "FAMILY" -> {
                        R.drawable.ic_feeds_my_family
                    }

                    "CONNECTIONS" -> {
                        R.drawable.ic_feeds_my_connections
                    }

                    else -> R.drawable.ic_feeds_public
                }

                tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    visibilityDrawable,
                    0
                )

                val buider = StringBuilder()
                // More than one comment uses the plural string, exactly one uses the singular, and
                // zero writes "0 " before the singular string.
                val commentText = if (feed.totalComments > 1) {
                    NameComparator.appendName(feed, buider, ' ');
                    itemView.context.getString(R.string.comments)
                } else if (feed.totalComments == 1) {
                    NameComparator.appendName(feed, buider, ' ');
                    itemView.context.getString(R.string.comment)
                } else {
                    buider.append("0 ")
                    itemView.context.getString(R.string.comment)
                }
                TextViewAppender.appendToTextView(buider, commentText, layoutLikeComment.tvCommentCount)

                // Both taps use the same listener type. The trailing 0 or 1 tells the comment
                // button apart from the comment count.
                layoutLikeComment.tvComment.setOnClickListener(
                    SuperDeedFeedCommentClickListener(
                        viewClickListener,
                        this@SuperDeedViewHolder, feed, 0
                    )
                )
                layoutLikeComment.tvCommentCount.setOnClickListener(
                    SuperDeedFeedCommentClickListener(
                        viewClickListener,
                        this@SuperDeedViewHolder, feed, 1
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
                        if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                    )
                )
                // The viewer's own name from preferences. It serves as the single-like label and
                // is handed to the like click listener.
                val nameString =
                    "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
                // Like label rules: 0 likes hides the count. Exactly 1 like that is the viewer's
                // own shows the viewer's stored name. Exactly 1 like by someone else, with
                // lastLikedBy set, renders lastLikedBy as HTML. Every other case goes through the
                // branch below.
                if (feed.totalLikes == 0) {
                    layoutLikeComment.tvLikeCount.visibility = View.GONE
                } else {
                    if (feed.totalLikes == 1 && feed.isLiked == 1) {
                        layoutLikeComment.tvLikeCount.text = nameString
                    } else if (feed.isLiked == 1 || feed.totalLikes != 1 || feed.lastLikedBy.isNullOrEmpty()) {
                        if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                            // With lastLikedBy "Ann" and 3 likes, the label is "Ann & 2 others".
                            // With 2 likes it is "Ann & 1 other".
                            val likesRemaining = feed.totalLikes - 1
                            TextViewAppender.appendToTextView(StringBuilder()
                                .append(feed.lastLikedBy)
                                .append(" & ")
                                .append(likesRemaining)
                                .append(" "), if (likesRemaining > 1) "others" else "other", layoutLikeComment.tvLikeCount)
                        } else {
                            // Used when no liker name is known, or for a single own like whose
                            // name is missing. 5 gives "5 Likes" and 1 gives "1 Like".
                            TextViewAppender.appendToTextView(StringBuilder()
                                .append(feed.totalLikes), if (feed.totalLikes > 1) " Likes" else " Like", layoutLikeComment.tvLikeCount)
                        }

                    } else {
                        layoutLikeComment.tvLikeCount.text = Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                    }
                    // The count may have been hidden by an earlier bind of this recycled holder,
                    // so it is shown again here.
                    layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                }

                layoutLikeComment.layoutLike.setOnClickListener(SuperDeedClickListener(this@SuperDeedViewHolder, feed, nameString, viewClickListener))
                layoutLikeComment.tvLikeCount.setOnClickListener(DispatchingClickListener(29, this@SuperDeedViewHolder, feed))

                tvViewOption.setOnClickListener(
                    FeedOptionClickListener(feed,viewClickListener, this@SuperDeedViewHolder,userIdResponse,headerMapResponse,preferenceHelper,7));
                layoutLikeComment.tvShare.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 16) )
                layoutDeeds.setOnClickListener(FeedActionClickListener(viewClickListener, feed, 17) )
            }

        }
    }

    class NewCastViewHolder(val binding: LayoutFeedCastCardBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            const val viewType = 0
        }
    }
}
