package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutDeceasedRippleBinding
import com.app.tripple.databinding.LayoutDeedRippleBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.preference.PreferenceHelper
import app.ui.dialog.FeedActionClickListener
import app.ripple.click.DeceasedCommentClickListener
import app.ripple.click.DeceasedDetailClickListener
import app.ripple.click.FeedOptionClickListener
// Adapter for ripple feeds. DeceasedViewHolder fills a deceased person's card with
// name, dates, profile initials, comments and condolences.
class RippleFeedsAdapter(val clickListener: FeedViewClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val feeds = mutableListOf<Feed>()
    var hasMore = false

    class DeceasedViewHolder(val binding: LayoutDeceasedRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Text is built from literals and templates, not string resources, so the lint check is
         * suppressed.
         */
        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            preferenceHelper: PreferenceHelper,
            userIdResponse: Int
        ) {
            with(binding) {
                // Recycled holders keep earlier state, so the like button and its label are set
                // again on every bind.
                layoutLikeComment.layoutLike.isEnabled = true
                layoutLikeComment.tvLike.text = "Condolences"
                if (feed.deceased?.first_name.isNullOrEmpty()) {
                    txtName.text = ""
                    imgProfile.visibility = View.GONE
                } else {
                    txtName.text = AppUtils.capitalizeWords("${feed.deceased?.first_name} ${feed.deceased?.last_name}")
                    imgProfile.visibility = View.VISIBLE

                }
                // The activity header shows only when someone other than userIdResponse created
                // the activity, so a user never sees a line about their own action.
                if (feed.activity != null && feed.activity?.createdBy?.user_id != userIdResponse) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    val isConnected = feed.isConnected?.toInt()
                    layoutPostLike.imgUser.setImageValues(
                        feed.activity?.createdBy?.profile_pic ?: "",
                        feed.activity?.createdBy?.user_id,
                        feed.activity?.createdBy?.first_name,
                        feed.activity?.createdBy?.last_name,
                        feed.activity?.createdBy?.is_deceased
                    )
                    // A likeId of 0 marks the activity as a comment; otherwise the word depends on
                    // whether the feed is a deceased one.
                    val action =
                        if (feed.activity?.likeId == 0) "commented on this post." else if (feed.isDeceased == "1") "condolences this post" else "liked this post."
                    layoutPostLike.txtName.text =
                        "${feed.activity?.createdBy?.first_name} ${feed.activity?.createdBy?.last_name} $action"
                } else {
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                }
                txtDate.text =
                    AppUtils.getYearFromDate(feed.deceased?.birth_date, feed.deceased?.deceased_date)
                // This runs after the name block, so its imgProfile visibility wins over the one
                // set there.
                if (feed.deceased?.profile_pic.isNullOrEmpty()) {
                    cardProfile.visibility = View.VISIBLE
                    imgProfile.visibility = View.INVISIBLE
                    // Initials come from the first letter of each name part, so "ann lee" gives
                    // "AL" and a missing part adds nothing.
                    txtProfile.text = "${
                        if (feed.deceased?.first_name.isNullOrEmpty()) "" else feed.deceased?.first_name?.first().toString()
                            .uppercase()
                    }${
                        if (feed.deceased?.last_name.isNullOrEmpty()) "" else feed.deceased?.last_name?.first().toString()
                            .uppercase()
                    }"
                } else {
                    imgProfile.visibility = View.VISIBLE
                    cardProfile.visibility = View.INVISIBLE
                    ImageUtility.loadImage(
                        feed.deceased?.profile_pic ?: "",
                        imgProfile,
                        0,
                        feed.deceased?.first_name ?: "",
                        feed.deceased?.last_name ?: ""
                    )
                }
                if (feed.deceased?.deceased_date.isNullOrEmpty()) {
                    layoutDeceasedDate.visibility = View.GONE
                } else {
                    layoutDeceasedDate.visibility = View.VISIBLE
                    // "hh:mm aa" gives 12-hour time with an AM/PM marker, for example "03:45 PM".
                    txtDeceasedDate.text = AppUtils.getTimeString(
                        "hh:mm aa",
                        feed.deceased?.deceased_date ?: ""
                    )
                }
                txtDescription.text = "${feed.deceased?.first_name} ${feed.deceased?.last_name} ${
                    itemView.context.resources.getString(R.string.had_a_life_Lived)
                }"

                // Zero and one both use the singular string: 0 gives "0 comment" and 5 gives "5
                // comments".
                layoutLikeComment.tvCommentCount.text =
                    if (feed.totalComments > 1) "${feed.totalComments} ${itemView.context.getString(R.string.comments)}" else if (feed.totalComments == 1) {
                        "${feed.totalComments} ${itemView.context.getString(R.string.comment)}"
                    } else {
                        "0 ${itemView.context.getString(R.string.comment)}"
                    }
                layoutLikeComment.tvComment.setOnClickListener(
                    DeceasedCommentClickListener(
                        viewClickListener,
                        this@DeceasedViewHolder,
                        feed, 0
                    )
                )
                layoutLikeComment.tvCommentCount.setOnClickListener(
                    DeceasedCommentClickListener(
                        viewClickListener,
                        this@DeceasedViewHolder,
                        feed, 1
                    )
                )
                // Icon and label colour follow isLiked, and both are set on every bind so a
                // recycled view never keeps the old state.
                layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_hand_folded_active else R.drawable.ic_hand_folded_inactive)
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                    )
                )

                // All four compound drawables are cleared; the count shows as plain text next to
                // imgCondolences.
                layoutLikeComment.tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                // Built from the stored first and last name, and used both for the single-like
                // text and by the like click listener.
                val userName =
                    "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
                // Worked cases for the count: 0 likes hides the count and its icon; 1 like by the
                // current user shows userName; 3 likes with lastLikedBy "Ann" shows "Ann & 2
                // others"; 2 likes shows "Ann & 1 other"; with no lastLikedBy it falls back to "3
                // Condolences".
                if (feed.totalLikes == 0) {
                    layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
                    layoutLikeComment.imgCondolences.visibility = View.INVISIBLE
                } else {
                    if (feed.totalLikes == 1 && feed.isLiked == 1) {
                        layoutLikeComment.tvLikeCount.text = userName
                    } else if (feed.isLiked == 1 || feed.totalLikes != 1) {
                        if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                            val othersText = feed.totalLikes - 1
                            layoutLikeComment.tvLikeCount.text =
                                "${feed.lastLikedBy} & $othersText ${
                                    if (othersText > 1) {
                                        "others"
                                    } else {
                                        "other"
                                    }
                                }"
                        } else {
                            layoutLikeComment.tvLikeCount.text = "${feed.totalLikes} Condolences"
                        }
                    } else if (!feed.lastLikedBy.isNullOrEmpty()) {
                        layoutLikeComment.tvLikeCount.text =
                            Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        layoutLikeComment.tvLikeCount.text = "${feed.totalLikes} Condolences"
                    }
                    layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    layoutLikeComment.imgCondolences.visibility = View.VISIBLE
                }
                layoutLikeComment.layoutLike.setOnClickListener(
                    FeedActionClickListener(
                        this@DeceasedViewHolder,
                        feed,
                        userName,
                        viewClickListener, 1
                    )
                )
                layoutLikeComment.tvLikeCount.setOnClickListener(
                    DeceasedDetailClickListener(
                        this@DeceasedViewHolder,
                        feed,
                        0
                    )
                )


                layoutDeeds.setOnClickListener(
                    DeceasedDetailClickListener(
                        this@DeceasedViewHolder,
                        feed,
                        1
                    )
                )
                layoutLikeComment.tvShare.setOnClickListener(
                    FeedOptionClickListener(
                        viewClickListener,
                        feed,
                        3
                    )
                )
                layoutDeeds.setOnClickListener(
                    FeedOptionClickListener(
                        viewClickListener,
                        feed,
                        4
                    )
                )
            }
        }

        companion object {
            const val VIEW_TYPE_DECEASED = 0
        }
    }

    class DeedsViewHolder(val binding: LayoutDeedRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {


        companion object {
            const val VIEW_TYPE_DEEDS = 0
        }
    }
}
