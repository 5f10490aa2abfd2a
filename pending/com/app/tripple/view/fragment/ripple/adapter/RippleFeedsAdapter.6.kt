package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ripple.click.FeedActionClickListener
import app.ripple.click.FeedCommentClickListener
import app.ripple.click.FeedOptionClickListener
import app.ripple.click.FeedProfileClickListener
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.databinding.LayoutDonateRippleBinding
import com.app.tripple.databinding.LayoutFeedCastCardBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.setResizableText
import com.app.tripple.utility.preference.PreferenceHelper

/**
 * Adapter over the feed list. The list and the click listener are fixed at construction.
 */
class RippleFeedsAdapter(
    val feeds: List<Feed>,
    val clickListener: FeedViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binds one Feed into a cast card. Every bind sets text, visibility and click listeners again,
     * so a recycled holder takes on the new feed's state.
     */
    class NewCastViewHolder(val binding: LayoutFeedCastCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper
        ) {
            binding.run {
                //username verified
                tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (feed.verified.equals("1")) R.drawable.ic_star_account else 0, 0
                )

                //enabled like item
                layoutLikeComment.layoutLike.isEnabled = true

                // An empty or null firstName is treated as the viewer's own cast. The header shows
                // the my_cast label, and the name comes from the stored preferences.
                if (feed.firstName.isNullOrEmpty()) {
                    tvPostName.visibility = View.VISIBLE
                    imgProfile.visibility = View.GONE
                    imgCast.visibility = View.VISIBLE
                    tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    tvPostName.text = itemView.context.getString(R.string.my_cast)
                    txtName.text = AppUtils.capitalizeWords(
                        preferenceHelper.get("first_name") + " " +
                                preferenceHelper.get("last_name")
                    )
                } else {
                    // ifEmpty falls back to the stored names only for an empty string. A null name
                    // has already become the text "null" through toString().
                    tvPostName.text = AppUtils.capitalizeWords(
                        feed.firstName.toString().ifEmpty {
                            preferenceHelper.get(
                                "first_name"
                            )
                        } + " " +
                                feed.lastName.toString().ifEmpty {
                                    preferenceHelper.get(
                                        "last_name"
                                    )
                                }
                    )
                    imgProfile.visibility = View.VISIBLE
                    imgCast.visibility = View.GONE
                    tvPostName.visibility = View.VISIBLE
                    tvPostTime.visibility = View.VISIBLE
                    txtName.text = AppUtils.capitalizeWords(
                        feed.firstName + " " + feed.lastName
                    )

                    //set user image first name and last name
                    imgProfile.setImageValues(
                        (if (feed.firstName.isNullOrEmpty()) "https://images.example/${
                            preferenceHelper.get(
                                "profile_pic_path"
                            )
                        }" else feed.profilePic) ?: "",
                        feed.userId, feed.firstName.toString()
                            .ifEmpty { preferenceHelper.get("first_name") },
                        feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                        feed.isDeceased
                    )
                }
                // The star shows only when verified is exactly the string "1". This matches the
                // drawable set on the name above.
                imgStar.visibility = if (feed.verified.equals("1")) View.VISIBLE else View.GONE

                //set user image and name
                imgUser.setImageValues(
                    feed.profilePic ?: "https://images.example/${
                        preferenceHelper.get(
                            "profile_pic_path"
                        )
                    }", feed.userId,
                    feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") },
                    feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                    feed.isDeceased,
                    null, null, true
                )

                // This overrides the header text set above. It runs before the casts block, which
                // can override it again.
                if (feed.isShowAnswerIt != null && feed.isShowAnswerIt == 1){
                    tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    tvPostName.text = itemView.context.getString(R.string.my_cast)
                    btnAnswer.visibility = View.VISIBLE
                }else{
                    btnAnswer.visibility = View.GONE
                }

                // INVISIBLE rather than GONE keeps the link's space in the layout on the viewer's
                // own posts.
                if (feed.userId != null && userIdResponse == feed.userId){
                    txtSeeAllAnswer.visibility = View.INVISIBLE
                }else{
                    txtSeeAllAnswer.visibility = View.VISIBLE
                }

                //text see all answer
                val userName =
                    feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") } + " " +
                            feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") }
                txtSeeAllAnswer.text =
                    itemView.context.getString(R.string.see_all_answer_by, userName)

                //click see all answer
                txtSeeAllAnswer.setOnClickListener(
                    FeedProfileClickListener(
                        this@NewCastViewHolder,
                        userIdResponse,
                        feed,
                        0
                    )
                )

                //check pending and accepted connections
                if (feed.activity != null && !(feed.activity.createdBy?.user_id == userIdResponse)) {
                    layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    if (feed.isConnected != null && feed.isConnected == 0) {
                        btnConnectPending.visibility = View.VISIBLE
                    }
                    layoutPostLike.imgUser.setImageValues(
                        feed.activity.createdBy?.profile_pic ?: "",
                        feed.activity.createdBy?.user_id,
                        feed.activity.createdBy?.first_name,
                        feed.activity.createdBy?.last_name,
                        feed.activity.createdBy?.is_deceased
                    )
                    layoutPostLike.txtName.text =
                        "${feed.activity.createdBy?.first_name} ${feed.activity.createdBy?.last_name}" +
                                " " + when (feed.activity.likeId) {
                            0 -> "commented on this post."
                            else -> {
                                if (feed.isDeceased == "1") {
                                    "condolences this post"
                                } else {
                                    "liked this post."
                                }
                            }
                        }
                } else {
                    layoutPostLike.layoutPostLike.visibility = View.GONE
                    btnConnectPending.visibility = View.GONE
                }

                //click connect pending
                val url = StringBuilder().append(feed.firstName).append(' ')
                    .append(feed.lastName).toString()
                btnConnectPending.setOnClickListener(
                    NewCastClickListener(
                        this@NewCastViewHolder,
                        url,
                        feed,
                        viewClickListener
                    )
                )

                //answer click
                btnAnswer.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        12
                    )
                )
                txtQuestion.text = feed.casts?.question
                // Newlines become spaces so the description reads as one run of text. An empty
                // result leaves txtAnswer untouched.
                val desValue = feed.casts?.description?.replace("\n", " ") ?: ""
                if (desValue.isNotEmpty()) {
                    txtAnswer.setResizableText(desValue.toString(), 1, true)
                }

                //answer text click
                txtAnswer.setOnClickListener(
                    FeedActionClickListener(
                        viewClickListener,
                        feed,
                        13
                    )
                )

                //set time and location
                if (feed.createdDate.length > 0) {
                    // The time line is built only for a non-empty createdDate. The location is
                    // appended after one space, or nothing when it is null.
                    tvPostTime.text = StringBuilder()
                        .append(AppUtils.getFormattedTimeDate(feed.createdDate))
                        .append(" ")
                        .append(feed.location ?: "").toString()
                }

                tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    resolveVisibilityIcon(feed.postVisibility, feed.isDeceased),
                    0
                )

                // This runs after the isShowAnswerIt block, so a cast with a non-empty url sets
                // the header back to the poster's name even when the answer button is shown.
                if (feed.casts != null) {
                    // A cast with no url gets the own-cast header. A cast with a url gets the
                    // poster's name and profile image.
                    if (feed.casts?.url.isNullOrEmpty()) {
                        txtQuestion.visibility = View.VISIBLE
                        tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, 0,
                            0, 0
                        )
                        //set post user text
                        tvPostName.text = itemView.context.getString(R.string.my_cast)
                        imgProfile.visibility = View.GONE
                        imgCast.visibility = View.VISIBLE
                    }
                    else {
                        tvPostName.text = AppUtils.capitalizeWords(
                            feed.firstName.toString().ifEmpty {
                                preferenceHelper.get(
                                    "first_name"
                                )
                            } + " " +
                                    feed.lastName.toString().ifEmpty {
                                        preferenceHelper.get(
                                            "last_name"
                                        )
                                    }
                        )

                        txtQuestion.visibility = View.VISIBLE
                        imgProfile.visibility = View.VISIBLE
                        imgCast.visibility = View.GONE

                        //set user image first name and last name
                        imgProfile.setImageValues(
                            (if (feed.firstName.isNullOrEmpty()) "https://images.example/${
                                preferenceHelper.get(
                                    "profile_pic_path"
                                )
                            }" else feed.profilePic) ?: "",
                            feed.userId, feed.firstName.toString()
                                .ifEmpty { preferenceHelper.get("first_name") },
                            feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                            feed.isDeceased
                        )
                    }
                }

                lnTitle.setOnClickListener(FeedProfileClickListener(this@NewCastViewHolder,userIdResponse,feed,1))


                tvPostTime.text = AppUtils.getFormattedTimeDate(feed.createdDate)
                tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    resolveVisibilityIcon(feed.postVisibility, feed.isDeceased),
                    0
                )



                //comment and total comment
                layoutLikeComment.tvCommentCount.text = if (feed.totalComments > 1) {
                    StringBuilder().append(feed.totalComments).append(' ')
                        .append(itemView.context.getString(R.string.comments))
                } else if (feed.totalComments == 1) {
                    StringBuilder().append(feed.totalComments).append(' ')
                        .append(itemView.context.getString(R.string.comment))
                } else {
                    StringBuilder().append("0 ")
                        .append(itemView.context.getString(R.string.comment))
                }

                //comment execute
                layoutLikeComment.tvComment
                    .setOnClickListener(
                        FeedCommentClickListener(
                            viewClickListener,
                            this@NewCastViewHolder,
                            feed,
                            0
                        )
                    )
                layoutLikeComment.tvCommentCount
                    .setOnClickListener(
                        FeedCommentClickListener(
                            viewClickListener,
                            this@NewCastViewHolder,
                            feed,
                            1
                        )
                    )

                //like or unlike
                layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
                // The like label colour follows isLiked, the same as the icon above. Only the
                // value 1 counts as liked.
                layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(itemView.context, if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500)
                )

                // The current user's full name comes from stored preferences. It is used for a
                // lone self-like and handed to the like listener.
                val currentUserName = "${preferenceHelper.get("first_name")} ${preferenceHelper.get(
                    "last_name")}"

                when {
                    // When totalLikes is 0 no text is set, so a recycled row keeps its old count
                    // text. The visibility set below hides it.
                    feed.totalLikes != 0 -> when {
                        // A single like that is the viewer's own shows the stored name of the
                        // current user, not lastLikedBy.
                        feed.totalLikes == 1 && feed.isLiked == 1 -> layoutLikeComment.tvLikeCount.text = currentUserName
                        feed.isLiked != 1 && feed.totalLikes == 1 && !feed.lastLikedBy.isNullOrEmpty() -> layoutLikeComment.tvLikeCount.text = Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                        // If totalLikes is 3 and lastLikedBy is "A", this shows "A & 2 others". If
                        // totalLikes is 2, it shows "A & 1 other".
                        !feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1 -> {
                            (feed.totalLikes - 1).let { temp ->
                                layoutLikeComment.tvLikeCount.text =
                                    StringBuilder().append(feed.lastLikedBy).append(" & ").append(temp).append(" ")
                                        .append(if (temp > 1) "others" else "other").toString()
                            }
                        }
                        else -> layoutLikeComment.tvLikeCount.text = (if (feed.totalLikes > 1) StringBuilder().append(feed.totalLikes).append(" Likes") else StringBuilder().append(feed.totalLikes).append(" Like")).toString()
                    }
                }

                // This hides the count whenever totalLikes is 0, which covers the branch above
                // that sets no text.
                layoutLikeComment.tvLikeCount.visibility =
                    if (feed.totalLikes != 0) View.VISIBLE else View.GONE

                //like functionality
                layoutLikeComment.layoutLike
                    .setOnClickListener(
                        NewCastClickListener(
                            this@NewCastViewHolder,
                            feed,
                            currentUserName,
                            viewClickListener
                        )
                    )

                layoutLikeComment.tvLikeCount.setOnClickListener(
                    DispatchingClickListener(
                        26,
                        this@NewCastViewHolder, feed
                    )
                )

                //view option
                tvViewOption
                    .setOnClickListener(
                        FeedOptionClickListener(
                            feed, viewClickListener,
                            this@NewCastViewHolder,
                            userIdResponse, headerMapResponse, preferenceHelper, 4
                        )
                    )

                layoutLikeComment.tvShare
                    .setOnClickListener(
                        FeedActionClickListener(
                            viewClickListener,
                            feed,
                            11
                        )
                    )
            }
        }

        /**
         * Order matters: PRIVATE wins over every other match, and FAMILY is tested before
         * CONNECTIONS. The checks use substring matching, so a value holding both FAMILY and
         * CONNECTIONS gets the family icon. FAMILY with isDeceased "2" shows the public icon.
         */
        fun resolveVisibilityIcon(postVisibility: String, isDeceased: String?) = when {
            postVisibility.contains("PRIVATE") -> R.drawable.ic_feeds_only_me
            postVisibility.contains("FAMILY") && isDeceased == "2" -> R.drawable.ic_feeds_public
            postVisibility.contains("FAMILY") -> R.drawable.ic_feeds_my_family
            postVisibility.contains("CONNECTIONS") -> R.drawable.ic_feeds_my_connections
            else -> R.drawable.ic_feeds_public
        }
    }

    class CharityViewHolder(val binding: LayoutDonateRippleBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
