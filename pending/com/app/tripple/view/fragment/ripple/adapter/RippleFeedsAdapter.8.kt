package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ripple.click.FeedActionClickListener
import app.ripple.click.FeedOptionClickListener
import app.ripple.click.NormalFeedClickListener
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.adapter.PostRippleMediaAdapter
import com.app.tripple.databinding.AdapterRipplePostBinding
import com.app.tripple.databinding.LayoutDonateRippleBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.From
import com.app.tripple.utility.SnapHelperOneByOne
import com.app.tripple.utility.preference.PreferenceHelper
import java.util.ArrayList
import java.util.regex.Pattern
import com.app.tripple.utility.TextViewAppender as TextViewHelpers
import app.util.MiscHelpers

class RippleFeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CharityViewHolder(val binding: LayoutDonateRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Maps a post visibility value to its icon. Null or unknown values get the public icon.
         */
        fun visibilityIconRes(visibility: String?): Int {
            return when (visibility) {
                "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
                "PRIVATE" -> R.drawable.ic_feeds_only_me
                "FAMILY" -> R.drawable.ic_feeds_my_family
                else -> R.drawable.ic_feeds_public
            }
        }
    }

    class NormalAdapterViewHolder(val binding: AdapterRipplePostBinding) :
        RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int, preferenceHelper: PreferenceHelper
        ) {

            // Resets the like button on every bind, so a recycled row starts out enabled.
            binding.layoutLikeComment.layoutLike.isEnabled = true

            // Without a first name, the tags are rendered into the name view and the post text is
            // hidden. With a name, they go into the post text.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.text = ""
                binding.imgProfile.isVisible = false
                setTagOnTextView(binding.tvPostName, feed)
                binding.tvPostText.isVisible = false
            } else {
                binding.tvPostName.text =
                    AppUtils.capitalizeWords(feed.firstName + " " + feed.lastName)
                binding.imgProfile.isVisible = true
                binding.tvPostName.isVisible = true
                binding.tvPostTime.isVisible = true
                if (TextUtils.isEmpty(feed.rippleText)) {
                    binding.tvPostText.isVisible = false
                } else {
                    binding.tvPostText.isVisible = true
                }
                setTagOnTextView(binding.tvPostText, feed)
            }
            // The activity strip and the connect button are shown only when someone other than the
            // current user acted on the post.
            if (feed.activity != null) {
                if (feed.activity.createdBy?.user_id == userIdResponse) {
                    binding.layoutPostLike.layoutPostLike.isVisible = false
                    binding.btnConnectPending.isVisible = false
                } else {
                    binding.layoutPostLike.layoutPostLike.isVisible = true
                    if (feed.isConnected == 0) {
                        binding.btnConnectPending.isVisible = true
                    }
                    binding.layoutPostLike.imgUser.setImageValues(
                        feed.activity.createdBy?.profile_pic ?: "", feed.activity.createdBy?.user_id,
                        feed.activity.createdBy?.first_name,
                        feed.activity.createdBy?.last_name,
                        feed.activity.createdBy?.is_deceased
                    )
                    // likeId 0 is tested before the deceased flag, so a comment activity always
                    // reads "commented" even on a deceased user's post.
                    val txtCommentLikes = when {
                        feed.activity.likeId == 0 -> {
                            "commented on this post."
                        }
                        feed.isDeceased == "1" -> {
                            "condolences this post"
                        }
                        else -> {
                            "liked this post."
                        }
                    }
                    binding.layoutPostLike.txtName.text =
                        "${feed.activity.createdBy?.first_name} ${feed.activity.createdBy?.last_name} $txtCommentLikes"
                }
            } else {
                binding.layoutPostLike.layoutPostLike.isVisible = false
                binding.btnConnectPending.isVisible = false
            }

            val stringBuilder = MiscHelpers.appendFeedText(feed, StringBuilder(), ' ')
            binding.btnConnectPending.setOnClickListener(
                NormalAdapterClickListener(
                    this,
                    stringBuilder, feed, viewClickListener
                )
            )

            binding.imgProfile.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName,
                feed.lastName,
                feed.isDeceased
            )

            // The time line is written only when a date exists. It reads the formatted date, a
            // space, then the location, or nothing after the space when there is no location.
            if (feed.createdDate.length > 0) {
                binding.tvPostTime.text =
                    AppUtils.getFormattedTimeDate(feed.createdDate) + " " +
                            (feed.location ?: "")
            }
            // Same mapping as CharityViewHolder.visibilityIconRes. A null or unknown visibility
            // falls back to the public icon.
            when (feed.postVisibility) {
                "CONNECTIONS" -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_my_connections,
                        0
                    )
                }
                "PRIVATE" -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_only_me,
                        0
                    )
                }
                "FAMILY" -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_my_family,
                        0
                    )
                }
                else -> {
                    binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_feeds_public,
                        0
                    )
                }
            }

            // More than one comment takes the plural string and exactly one takes the singular.
            // Zero or any other value is written as "0 " with the singular string.
            binding.layoutLikeComment.tvCommentCount.text =
                if (feed.totalComments > 1) StringBuilder().also {
                    MiscHelpers.appendFeedCount(feed, it, ' ')
                }
                    .append(itemView.context.getString(R.string.comments))
                else if (feed.totalComments == 1) StringBuilder().also {
                    MiscHelpers.appendFeedCount(feed, it, ' ')
                }.append(itemView.context.getString(R.string.comment)) else
                    StringBuilder().append("0 ").append(itemView.context.getString(R.string.comment))

            // The media adapter gets its own copy of the list. Null medias become an empty list,
            // and the media row is hidden.
            val list = ArrayList(feed.medias.orEmpty())
            if (feed.medias != null) {
                binding.rcvMedia.isVisible = true
            } else {
                binding.rcvMedia.isVisible = false
            }

            val layout = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.rcvMedia.layoutManager = layout

            val mediaAdapter = PostRippleMediaAdapter(
                viewClickListener,
                feed.rippleId,
                list,
                ArrayList(),
                binding.rcvMedia,
                From.RippleFeedFragment,
                false
            )

            binding.rcvMedia.adapter = mediaAdapter
            binding.rcvMedia.scrollToPosition(list.size - 1)

            val snapHelper: SnapHelper = SnapHelperOneByOne()
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener. A recycled row still carries the one attached on an earlier bind,
            // so it is cleared first.
            binding.rcvMedia.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.rcvMedia)

            // The overlay that catches clicks appears only for feeds that have a navigation
            // target.
            if (!feed.navigateTo.isNullOrEmpty()) {
                binding.viewDisableLayout.isVisible = true
                binding.rcvMedia.isClickable = true
                binding.rcvMedia.isEnabled = true
                binding.viewDisableLayout.setOnClickListener(
                    NormalFeedClickListener(viewClickListener, feed, this)
                )
            }
            binding.indicator.attachToRecyclerView(binding.rcvMedia)

            binding.layoutLikeComment.tvComment.setOnClickListener(
                NormalFeedClickListener(
                    viewClickListener, this, feed, 1
                )
            )
            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                NormalFeedClickListener(
                    viewClickListener, this, feed, 2
                )
            )

            binding.layoutLikeComment.ivLike.setImageResource(
                if (feed.isLiked == 1)
                    R.drawable.ic_post_liked_fill
                else R.drawable.ic_post_like_border
            )
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )

            // The current user's full name from preferences. It is shown for a lone self-like and
            // is also handed to the like click handler.
            val name = preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")

            // Branch order matters. Zero likes hides the count. A single like by the current user
            // shows their own stored name. A single like by someone else shows lastLikedBy as
            // HTML. More likes with lastLikedBy set read like "X & 2 others" for totalLikes 3.
            // Anything else falls back to a bare count such as "1 Like" or "5 Likes".
            when {
                feed.totalLikes == 0 -> {
                    binding.layoutLikeComment.tvLikeCount.isVisible = false
                }
                feed.totalLikes == 1 && feed.isLiked == 1 -> {
                    binding.layoutLikeComment.tvLikeCount.text =
                        name
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
                feed.isLiked != 1 && feed.totalLikes == 1
                        && !feed.lastLikedBy.isNullOrEmpty() -> {
                    binding.layoutLikeComment.tvLikeCount.text =
                        Html.fromHtml(feed.lastLikedBy, 0)
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
                feed.lastLikedBy.isNullOrEmpty().not() && feed.totalLikes > 1 -> {
                    val count = feed.totalLikes - 1
                    TextViewHelpers.appendToTextView(
                        StringBuilder().append(feed.lastLikedBy).append(" & ")
                            .append(count).append(' '),
                        if (count > 1) "others" else "other",
                        binding.layoutLikeComment.tvLikeCount
                    )
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
                else -> {
                    TextViewHelpers.appendToTextView(
                        StringBuilder().append(feed.totalLikes),
                        if (feed.totalLikes > 1) " Likes" else " Like",
                        binding.layoutLikeComment.tvLikeCount
                    )
                    binding.layoutLikeComment.tvLikeCount.isVisible = true
                }
            }

            binding.layoutLikeComment.layoutLike.setOnClickListener(
                NormalAdapterClickListener(
                    this, feed, name, viewClickListener
                )
            )
            binding.layoutLikeComment.tvLikeCount.setOnClickListener(
                DispatchingClickListener(
                    27,
                    this,
                    feed
                )
            )

            binding.tvViewOption.setOnClickListener(
                FeedOptionClickListener(
                    feed, viewClickListener, this, userIdResponse,
                    headerMapResponse, preferenceHelper, 5
                )
            )
            binding.layoutLikeComment.tvShare.setOnClickListener(
                FeedActionClickListener(
                    viewClickListener,
                    feed, 14
                )
            )
        }

        fun setTagOnTextView(textView: TextView, feed: Feed) {
            // Tags missing from the feed give an empty list, so the text below is set without
            // spans.
            val userTagList =
                if (feed.tags != null) feed.tags?.tags as ArrayList<UserTag> else ArrayList()

            // No tags, or empty text, means the plain text is set and no spans are built.
            if (userTagList.isNullOrEmpty() || TextUtils.isEmpty(feed.rippleText)) {
                textView.text = feed.rippleText
                return
            }

            // The spannable text is rippleText plus one trailing space, so tag offsets are taken
            // against that longer string.
            val intendedText = feed.rippleText + " "
            val spannable = SpannableString(intendedText)

            // Iterate through tagged users to set ClickableSpan on intendedText
            for (index in userTagList.indices) {
                // Every tag must carry a name, because a null name throws here.
                val tagName = userTagList[index].name!!

                // Tag names are matched literally, not as regular expressions
                val matcher = Pattern.compile(Pattern.quote(tagName)).matcher(intendedText)
                // Every occurrence of the name gets its own span, and all of them open the same
                // tag by its index.
                while (matcher.find()) {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            AppUtils.openProfile(
                                FromTimePost(),
                                textView,
                                userTagList,
                                index.toString(),
                                itemView.context
                            )
                        }
                    }

                    spannable.setSpan(
                        clickableSpan,
                        if (matcher.start() >= 1) matcher.start() - 1 else matcher.start(),
                        matcher.end(),
                        0
                    )
                }
            }

            textView.text = spannable
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight hides the tap background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        companion object {
            @JvmField
            val defaultValue: Int = 0
        }

    }

    var hasMore = false
    val feeds: List<Feed> = ArrayList()

}
