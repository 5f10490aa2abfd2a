package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutFeedSponsoredBinding
import com.app.tripple.databinding.LayoutItemWebbyAwardBinding
import com.app.tripple.databinding.LayoutToggleBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper

class RippleFeedsAdapter(
    private val feeds: MutableList<Feed>,
    private val preferenceHelper: PreferenceHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var hasMore = false

    companion object {
        // Toggle state shared by all toggle rows; 0 highlights the connections tab colour on bind
        @JvmField
        var counter = 0
    }

    /**
     * Only the passed position is refreshed, not the index of the matching feed. A null position
     * falls back to row 0. A null rippleId changes nothing.
     */
    fun updateCommentCount(rippleId: Int?, ripplePosition: Int?, totalComments: Int) {
        feeds.forEach {
            if (rippleId != null && it.rippleId == rippleId) {
                it.totalComments = totalComments
                notifyItemChanged(ripplePosition ?: 0)
            }
        }
    }

    fun updateFeedItem(feedData: Feed?, rippleEditDeletePosition: Int) {
        feedData?.let {
            // A null feed is ignored. The position must be a valid index, or the list assignment
            // throws.
            feeds[rippleEditDeletePosition] = it
            notifyItemChanged(rippleEditDeletePosition)
        }
    }

    /**
     * Every feed is compared with every id, so the cost is feeds × ids. A feed matching several
     * ids is notified once per match.
     */
    fun updateItem(ids: ArrayList<Int?>, seen: Int) {
        feeds.indices.forEach { index ->
            ids.indices.forEach { idsIndex ->
                if (feeds[index].rippleId == ids[idsIndex]) {
                    feeds[index].seen = seen
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Only type 1 counts as a like; any other value is treated as an unlike.
     */
    fun updateLike(selectedPos: Int, type: Int) {
        if (type == 1) {
            feeds[selectedPos].totalLikes += 1
            feeds[selectedPos].lastLikedBy =
                preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name") + " "
            feeds[selectedPos].isLiked = 1
            feeds[selectedPos].lastLikedByUserId =
                preferenceHelper.get("user_id", 0)
        } else {
            // The count is clamped so an unlike at 0 stays at 0.
            feeds[selectedPos].totalLikes =
                if (feeds[selectedPos].totalLikes > 0) feeds[selectedPos].totalLikes - 1 else 0
            // lastLikedBy is cleared only when it contains the user's first name, so another
            // liker's name is kept.
            if (!feeds[selectedPos].lastLikedBy.isNullOrEmpty() &&
                feeds[selectedPos].lastLikedBy!!.contains(preferenceHelper.get("first_name"))
            ) {
                feeds[selectedPos].lastLikedBy = null
            }
            feeds[selectedPos].isLiked = 0
            feeds[selectedPos].lastLikedByUserId = 0
        }
        notifyItemChanged(selectedPos)
    }

/* ---------------------------------------------------- webby award view holder --------------------------------------------------- */

    class WebbyAwardHolder(val binding: LayoutItemWebbyAwardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(viewClickListener: FeedViewClickListener) {
            binding.txtDescription.text = Html.fromHtml(
                itemView.context.resources.getString(R.string.webby_award_description),
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        }
    }

/* ---------------------------------------------------- sponsored view holder --------------------------------------------------- */
    class SponsoredViewHolder(private val binding: LayoutFeedSponsoredBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(feed: Feed, viewClickListener: FeedViewClickListener, headerMapResponse: Map<String, String>, userIdResponse: Int, preferenceHelper: PreferenceHelper) {

            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (feed.verified == "1") R.drawable.ic_star_account else 0,
                0
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true

            val fName = feed.firstName.toString()
            val lastName = feed.lastName.toString()
            // ifEmpty() only replaces an empty string, and the fallback is the logged-in user's
            // own name.
            val fullName =
                "${fName.ifEmpty {
                    preferenceHelper.get("first_name")
                }} ${lastName.ifEmpty {
                    preferenceHelper.get("last_name")
                }}"
            binding.txtName.text = fullName

            binding.imgStar.visibility = if (feed.verified == "1") View.VISIBLE else View.GONE

            binding.imgUser.setImageValues(
                feed.profilePic ?: "",
                feed.userId,
                feed.firstName.toString().ifEmpty {
                    preferenceHelper.get("first_name")
                },
                feed.lastName.toString().ifEmpty {
                    preferenceHelper.get("last_name")
                },
                feed.isDeceased
            )
            binding.tvPostTime.text =
                AppUtils.getFormattedTimeDate(feed.createdDate)
            // Branch order matters because contains() matches substrings. PRIVATE wins over
            // everything. FAMILY with isDeceased "2" shows the public icon. Anything unmatched
            // also shows public.
            val drawableResourceId =
                if (feed.postVisibility.contains("PRIVATE")) R.drawable.ic_feeds_only_me else if (feed.postVisibility.contains(
                        "FAMILY"
                    ) && feed.isDeceased == "2"
                ) R.drawable.ic_feeds_public else if (feed.postVisibility.contains(
                        "FAMILY"
                    )
                ) R.drawable.ic_feeds_my_family else if (feed.postVisibility.contains(
                        "CONNECTIONS"
                    )
                ) R.drawable.ic_feeds_my_connections else R.drawable.ic_feeds_public
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                drawableResourceId,
                0
            )

            if (feed.casts != null) {

                binding.imgProfile.setImageValues(
                    feed.casts?.sponsoredByImg ?: "",
                    0,
                    feed.casts?.sponsoredBy,
                    feed.casts?.sponsoredBy, "0"
                )
                binding.tvPostName.text =
                    feed.casts?.sponsoredBy?.let { AppUtils.capitalizeWords(it) }

                binding.txtQuestion.text = feed.casts?.question ?: ""
                binding.txtAnswer.text = feed.casts?.description?.replace("\n", " ") ?: ""
            }
            val showAnswerIt = feed.isShowAnswerIt
            binding.btnAnswer.visibility =
                if (showAnswerIt != null && showAnswerIt == 1) View.VISIBLE else View.GONE

            // INVISIBLE keeps the link's space in the layout on the user's own posts.
            if (feed.userId != null && userIdResponse == feed.userId) {
                binding.txtSeeAllAnswer.visibility = View.INVISIBLE
            } else {
                binding.txtSeeAllAnswer.visibility = View.VISIBLE
            }
            binding.txtSeeAllAnswer.text =
                itemView.context.getString(R.string.see_all_answer_by, fullName)

            binding.txtSeeAllAnswer.setOnClickListener {
                viewClickListener.onFeedClick(feed.userId, feed, RC_SEE_ALL_ANSWERS)
            }
            binding.btnAnswer.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects moves since bind
                // and is NO_POSITION if the row has been removed.
                viewClickListener.onFeedGenericListener(binding.btnAnswer, adapterPosition, feed, type = 0)
            }
            // Both 0 and 1 use the singular "comment" string.
            binding.layoutLikeComment.tvCommentCount.text = if(feed.totalComments > 1) "${feed.totalComments} ${itemView.context.getString(R.string.comments)}" else if(feed.totalComments == 1) "${feed.totalComments} ${itemView.context.getString(R.string.comment)}" else "0 ${itemView.context.getString(R.string.comment)}"

            binding.layoutLikeComment.tvComment.setOnClickListener {
                viewClickListener.onFeedCommentClick(
                    TYPE_COMMENT, adapterPosition, feed
                )
            }
            binding.layoutLikeComment.tvCommentCount.setOnClickListener {
                viewClickListener.onFeedCommentClick(
                    TYPE_LIKE, adapterPosition, feed
                )
            }

            binding.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )
            val userName = "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
            // Like summary rules: 0 likes hides the label; 1 like that is the user's own shows the
            // user's name; otherwise see below.
            binding.layoutLikeComment.tvLikeCount.visibility = when {
                feed.totalLikes == 0 -> View.GONE
                feed.totalLikes == 1 && feed.isLiked == 1 -> {
                    binding.layoutLikeComment.tvLikeCount.text = userName
                    View.VISIBLE
                }
                else -> {
                    // This is false only for a single like by someone else with a known liker,
                    // which shows that liker's name as HTML.
                    if (feed.isLiked == 1 || feed.totalLikes != 1 || feed.lastLikedBy.isNullOrEmpty()) {
                        if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                            // The named liker is subtracted from the count, e.g. 3 likes gives
                            // "Name & 2 others" and 2 likes gives "Name & 1 other".
                            val totalLikes = feed.totalLikes - 1
                            binding.layoutLikeComment.tvLikeCount.text =
                                "${feed.lastLikedBy} & $totalLikes ${if (totalLikes > 1) "others" else "other"}"
                        } else {
                            // This is reached when no liker name is known, or when the user liked
                            // a post with exactly 1 like is impossible here, so it shows "N Likes"
                            // or "1 Like".
                            binding.layoutLikeComment.tvLikeCount.text =
                                "${feed.totalLikes} ${if (feed.totalLikes > 1) "Likes" else "Like"}"
                        }
                    } else {
                        // Using HTML Tags
                        binding.layoutLikeComment.tvLikeCount.text =
                            (Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY))
                    }
                    View.VISIBLE
                }
            }
            binding.layoutLikeComment.layoutLike.setOnClickListener {
                viewClickListener.onFeedActionClick(
                    binding.layoutLikeComment.ivLike,
                    adapterPosition,
                    feed,
                    userName,
                    RC_SPONSORED_LIKE
                )
            }
            binding.layoutLikeComment.tvLikeCount.setOnClickListener {
                viewClickListener.onFeedGenericListener(binding.layoutLikeComment.tvLikeCount, adapterPosition, feed, 1)
            }

            binding.tvViewOption.setOnClickListener {
                viewClickListener.onFeedItemOptionClick(
                    binding.tvViewOption,
                    adapterPosition,
                    feed,
                    RC_SPONSORED_OPTION
                )
            }
            binding.layoutLikeComment.tvShare.setOnClickListener {
                viewClickListener.onFeedActionClick(
                    binding.layoutLikeComment.ivShare,
                    adapterPosition,
                    feed,
                    type = RC_SEARCH_FILTER
                )
            }
        }
    }

/* ---------------------------------------------------- toggle view holder --------------------------------------------------- */
    class ToggleViewHolder(private val binding: LayoutToggleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(viewClickListener: FeedViewClickListener) {

            // The if/else yields whichever tab is not highlighted, and that view then gets the
            // normal colour, so exactly one tab is blue after bind.
            if (counter == 0) {
                binding.tvConnections.setTextColor(ContextCompat.getColor(itemView.context, R.color.feed_blue_text))
                binding.tvFamily
            } else {
                binding.tvFamily.setTextColor(ContextCompat.getColor(itemView.context, R.color.feed_blue_text))
                binding.tvConnections
            }.setTextColor(ContextCompat.getColor(itemView.context, R.color.c_tab_text_normal))

            binding.tvFamily.setOnClickListener {
                binding.tvConnections.setTextColor(ContextCompat.getColor(itemView.context, R.color.feed_blue_text))
                binding.tvFamily.setTextColor(ContextCompat.getColor(itemView.context, R.color.c_tab_text_normal))
                viewClickListener.onFeedClick(FILTER_TYPE_FAMILY, false, RC_FEED_MY_FAMILY)
            }
            binding.tvConnections.setOnClickListener {
                binding.tvFamily.setTextColor(ContextCompat.getColor(itemView.context, R.color.feed_blue_text))
                binding.tvConnections.setTextColor(ContextCompat.getColor(itemView.context, R.color.c_tab_text_normal))
                viewClickListener.onFeedClick(FILTER_TYPE_CONNECTIONS, false, RC_FEED_MY_CONNECTIONS)
            }
            binding.swFamilyMember.setOnCheckedChangeListener { _, isChecked ->
                viewClickListener.onFeedClick(isChecked, false, RC_FEED_MY_FAMILY)
                // counter lives in the companion, so this value is shared by every toggle row and
                // adapter instance, and the next bind of any toggle row reads it.
                counter = if (isChecked) VALUE_TOGGLE_MY_FAMILY else VALUE_TOGGLE_MY_CONNECTIONS
            }
        }
    }
}
