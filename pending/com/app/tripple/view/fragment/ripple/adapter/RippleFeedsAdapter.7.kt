package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutDonateRippleBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.preference.PreferenceHelper
import app.ripple.click.CharityCommentClickListener
import app.ripple.click.FeedActionClickListener
import app.ripple.click.FeedOptionClickListener
import app.clicks.DispatchingClickListener as LikeCountClickListener
import java.text.DecimalFormat

class RippleFeedsAdapter(
    val feeds: List<Feed>,
    val clickListener: FeedViewClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var hasMore: Boolean = false

    /**
     * Binds one donation or wish item, and sets every visibility, drawable and listener on each
     * bind.
     */
    class CharityViewHolder(val binding: LayoutDonateRippleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Display strings are concatenated in code rather than taken from formatted resources.
         */
        @SuppressLint("SetTextI18n")
        fun onBind(
            feed: Feed,
            viewClickListener: FeedViewClickListener,
            headerMapResponse: Map<String, String>,
            userIdResponse: Int,
            preferenceHelper: PreferenceHelper,
        ) {

            var text: String

            // Zero as the end drawable removes the star, so only feeds with verified "1" carry it.
            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (feed.verified.equals("1")) R.drawable.ic_star_account else 0,
                0
            )
            // The like button is enabled again on every bind.
            binding.layoutLikeComment.layoutLike.isEnabled = true
            // A feed without a first name is shown as the viewer's own donation, worded with "You"
            // and without the profile image.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.VISIBLE
                binding.imgProfile.visibility = View.GONE
                text =
                    "<b>You </b>" + itemView.context.resources.getString(R.string.donated)
                binding.tvPostText.visibility = View.GONE
                binding.tvPostName.text = (feed.rippleText ?: "")

                binding.txtCharity.visibility = View.GONE
            } else {
                // This branch runs only when firstName is non-empty. A null lastName turns into
                // the text "null" through toString, so the preference fallback applies only to an
                // empty string.
                binding.tvPostName.text = AppUtils.capitalizeWords(
                    (if (feed.firstName.toString().isEmpty()) preferenceHelper.get("first_name") else feed.firstName)
                        .toString() + " " + (if (feed.lastName.toString().isEmpty()) preferenceHelper.get("last_name") else feed.lastName)
                )
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvPostName.visibility = View.VISIBLE
                text =
                    "<b>" + feed.firstName + " " + feed.lastName + "</b> " + itemView.context.resources.getString(
                        R.string.has_donated
                    )
                if (TextUtils.isEmpty(feed.rippleText)) {
                    binding.tvPostText.visibility = View.GONE
                } else {
                    binding.tvPostText.visibility = View.VISIBLE
                }
                binding.tvPostText.text = feed.rippleText
            }
            // When the activity was made by the viewer, the activity header and connect button are
            // hidden.
            if (feed.activity != null && feed.activity!!.createdBy?.user_id == userIdResponse) {
                binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                binding.btnConnectPending.visibility = View.GONE
            } else {
                if (feed.activity != null) {
                    binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                    // The connect button is shown only when isConnected is exactly 0. Null or
                    // other values leave its visibility as it is.
                    if (feed.isConnected != null && feed.isConnected == 0) {
                        binding.btnConnectPending.visibility = View.VISIBLE
                    }
                    binding.layoutPostLike.imgUser.setImageValues(
                        imageUrl = feed.activity!!.createdBy?.profile_pic ?: "",
                        id = feed.activity!!.createdBy?.user_id,
                        firstName = feed.activity!!.createdBy?.first_name,
                        lastName = feed.activity!!.createdBy?.last_name,
                        feed.activity!!.createdBy?.is_deceased
                    )
                    // A likeId of exactly 0 marks the activity as a comment. For a deceased feed
                    // the like is worded as condolences.
                    val txt: String? =
                        if (feed.activity!!.likeId != null && feed.activity!!.likeId == 0) {
                            "commented on this post."
                        } else {
                            if (feed.isDeceased == "1") "condolences this post" else "liked this post."
                        }
                    binding.layoutPostLike.txtName.text =
                        feed.activity!!.createdBy?.first_name + " " + feed.activity!!.createdBy?.last_name + " " + txt
                } else {
                    binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                    binding.btnConnectPending.visibility = View.GONE

                }
            }

            // Name text passed to the connect click listener.
            val msg = StringBuilder().append(feed.firstName).append(' ').append(feed.lastName).toString()

            binding.btnConnectPending.setOnClickListener(
                CharityClickListener(
                    this, msg, feed, viewClickListener
                )
            )



            var text2 = ""
            // A null charity, or an amount that is not a number, throws inside this block. The
            // catch leaves text2 empty, so a wish line below still renders, with empty quotes.
            try {
                // Amount wins when it is non-empty and not "0". Next come hours alone ("3 hrs")
                // and minutes alone ("45 mins"). Otherwise both are shown ("3 hrs 45 mins").
                val hm: String? =
                    if ((feed.charity!!.amount != "0") && !feed.charity?.amount.isNullOrEmpty()) {
                        // DecimalFormat("#.##") keeps at most two decimals and drops trailing
                        // zeros, so "10.456" shows as "$10.46" and "10.00" as "$10".
                        val formattedString = DecimalFormat("#.##").format(feed.charity?.amount!!.toDouble())
                        "<b> $" + formattedString + "</b>"
                    } else if (!feed.charity?.hours.isNullOrEmpty() && feed.charity?.minutes.isNullOrEmpty()) {
                        "<b>" + feed.charity!!.hours + " hrs</b>"
                    } else if (feed.charity?.hours.isNullOrEmpty() && !feed.charity?.minutes.isNullOrEmpty()) {
                        "<b>" + feed.charity!!.minutes + " mins</b>"
                    } else {
                        "<b>" + feed.charity!!.hours + " hrs " + feed.charity!!.minutes + " mins</b>"
                    }


                // FOUNDATION and FUNDRAISER must match exactly, while COMMUNITY SERVICE ignores
                // case. Every other type, WISH included, uses the bare charity text.
                text2 = when {

                    feed.charity?.type == "FOUNDATION" -> "'" + feed.charity?.text + "' " + itemView.context.getString(
                        R.string.foundation
                    )

                    feed.charity?.type.equals("COMMUNITY SERVICE", ignoreCase = true) -> "'" + feed.charity?.text + "' " + itemView.context.getString(
                        R.string.community_service
                    )

                    feed.charity?.type == "FUNDRAISER" -> "'" + feed.charity?.text + "' " + itemView.context.getString(
                        R.string.fundraiser
                    )

                    else -> feed.charity?.text.toString()
                }

                // A failure while building the HTML is only logged here. The amount and text2
                // already computed stay in place for the wish branch.
                try {
                    binding.txtCharity.text = Html.fromHtml(
                        ("" + text + " " + hm + " " +
                                itemView.context.resources.getString(R.string.towards) + " <b>" + text2 + "</b>.").toString(),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    // With no first name, this replaces the rippleText put into tvPostName
                    // earlier, so the own-donation sentence is what shows.
                    if (feed.firstName.isNullOrEmpty()) {
                        binding.tvPostName.text = Html.fromHtml(
                            "You have donated $hm towards <b>'$text2.</b>",
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                text2 = ""
                e.printStackTrace()
            }


            // Wish items show the wish layout and hide the deeds layout. All other types do the
            // reverse.
            if (feed.charity?.type == "WISH") {
                binding.layoutWish.visibility = View.VISIBLE
                binding.layoutDeeds.visibility = View.GONE
                val wishText = if (feed.charity != null) {
                    // A non-empty contribution_date means this feed's user helped fulfil someone
                    // else's wish. The star ring moves to the first slot and the wish creator
                    // fills the second. Without a date, the feed's own user created the wish and
                    // takes the starred slot.
                    if (feed.charity?.contribution_date != null && feed.charity?.contribution_date!!.isNotEmpty()) {

                        val profileImgWish =
                            "https://cdn.example/" + feed.charity?.profile_pic
                        var firstName = feed.charity?.created_by
                        var lastName = feed.charity?.created_by

                        // A creator name with a space is split into first and last name
                        if (feed.charity?.created_by?.contains(" ") == true) {

                            // Only the first two words are used, so "A B C" gives first name "A"
                            // and last name "B". A name without a space passes the whole name as
                            // both first and last name.
                            firstName = feed.charity?.created_by?.split(" ")?.get(0)
                            lastName = feed.charity?.created_by?.split(" ")?.get(1)
                        }
                        binding.imgSecond.setImageValues(
                            profileImgWish,
                            id = feed.charity?.userId,
                            firstName = firstName,
                            lastName = lastName,
                            feed.charity?.isDeceased
                        )
                        binding.layoutFirst.setBackgroundResource(R.drawable.ic_star_circle)
                        binding.layoutSecond.setBackgroundResource(R.drawable.ic_circle_shadow)
                        binding.imgFirst.visibility = View.GONE
                        binding.imgSecond.visibility = View.VISIBLE
                        "" + feed.firstName + " " + feed.lastName + " " + itemView.context.getString(R.string.has_helped_fulfill) + " <b>" + text2 + "</b> " + itemView.context.getString(
                            R.string.for_text
                        ) + " <b>" + feed.charity?.created_by + "</b>."
                    } else {
                        val profileImgWish =
                            "https://cdn.example/" + feed.profilePic
                        // When the feed has no picture or names, the values stored in preferences
                        // are used instead.
                        binding.imgFirst.setImageValues(
                            if (feed.profilePic.isNullOrEmpty()) "https://cdn.example/" + preferenceHelper.get(
                                "profile_pic_path"
                            ) else profileImgWish,
                            id = feed.userId,
                            firstName = feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") },
                            lastName = feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                            feed.isDeceased
                        )
                        binding.layoutSecond.setBackgroundResource(R.drawable.ic_star_circle)
                        binding.layoutFirst.setBackgroundResource(R.drawable.ic_circle_shadow)
                        binding.imgSecond.visibility = View.GONE
                        binding.imgFirst.visibility = View.VISIBLE
                        "" + feed.firstName + " " + feed.lastName + " " + itemView.context.getString(R.string.has_created) + " <b>'" + text2 + "'</b> Wish."
                    }
                } else {
                    val profileImgWish = "https://cdn.example/" + feed.profilePic
                    binding.imgFirst.setImageValues(
                        if (feed.profilePic.isNullOrEmpty()) "https://cdn.example/" + preferenceHelper.get(
                            "profile_pic_path"
                        ) else profileImgWish,
                        id = feed.userId,
                        firstName = feed.firstName.toString().ifEmpty { preferenceHelper.get("first_name") },
                        lastName = feed.lastName.toString().ifEmpty { preferenceHelper.get("last_name") },
                        feed.isDeceased
                    )
                    binding.layoutSecond.setBackgroundResource(R.drawable.ic_star_circle)
                    binding.layoutFirst.setBackgroundResource(R.drawable.ic_circle_shadow)
                    binding.imgSecond.visibility = View.GONE
                    binding.imgFirst.visibility = View.VISIBLE
                    "" + feed.firstName + " " + feed.lastName + " " + itemView.context.getString(R.string.has_created) + " <b>'" + text2 + "'</b> Wish."
                }
                binding.txtCharity.text = Html.fromHtml(wishText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.layoutWish.visibility = View.GONE
                binding.layoutDeeds.visibility = View.VISIBLE
            }
            val imgpath = "https://cdn.example/" + feed.charity?.img
            ImageUtility.loadImage(imgpath, binding.imgUser)
            binding.imgProfile.setImageValues(
                imageUrl = feed.profilePic ?: "",
                id = feed.userId,
                firstName = feed.firstName,
                lastName = feed.lastName,
                feed.isDeceased
            )

            binding.tvPostTime.text = AppUtils.getFormattedTimeDate(feed.createdDate)
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                visibilityIconRes(feed.postVisibility),
                0
            )
            // Zero and one both use the singular word: "0 comment", "1 comment", "5 comments".
            binding.layoutLikeComment.tvCommentCount.text =
                if (feed.totalComments > 1) StringBuilder().append(feed.totalComments).append(' ')
                    .append(itemView.context.getString(R.string.comments)).toString()
                else if (feed.totalComments == 1) StringBuilder().append(feed.totalComments).append(' ')
                    .append(itemView.context.getString(R.string.comment)).toString()
                else "0 " + itemView.context.getString(R.string.comment)

            // The trailing 0 and 1 let the listener tell a tap on the comment button from a tap on
            // the count.
            binding.layoutLikeComment.tvComment.setOnClickListener(
                CharityCommentClickListener(
                    viewClickListener,
                    this,
                    feed,
                    0
                )
            )
            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                CharityCommentClickListener(
                    viewClickListener,
                    this,
                    feed,
                    1
                )
            )

            binding.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
            binding.layoutLikeComment.tvLike.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                )
            )

            // The viewer's own name, shown for a lone own like and also passed to the like click
            // listener.
            val value =
                preferenceHelper.get("first_name") + " " + preferenceHelper.get(
                    "last_name"
                )

            // Like label rules. One like that is the viewer's own shows the viewer's stored name.
            // With lastLikedBy and more than one like it reads "Name & 2 others" for 3 likes.
            // Otherwise it is a plain count, and zero likes hides the label.
            if (feed.totalLikes != 0) {
                if (feed.totalLikes == 1 && feed.isLiked == 1) {
                    binding.layoutLikeComment.tvLikeCount.text = value
                    binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                } else {
                    if ((feed.isLiked == 1) || (feed.totalLikes != 1)
                        || feed.lastLikedBy.isNullOrEmpty()
                    ) {
                        if (!feed.lastLikedBy.isNullOrEmpty()
                            && (feed.totalLikes > 1)
                        ) {
                            // With 2 likes this gives "& 1 other", and with 3 or more the plural
                            // "others".
                            val others = feed.totalLikes - 1
                            binding.layoutLikeComment.tvLikeCount.text =
                                StringBuilder().append(feed.lastLikedBy).append(" & ").append(others)
                                    .append(' ').append(if (others > 1) "others" else "other").toString()

                        } else {
                            // "1 Like" for one, "N Likes" for more.
                            binding.layoutLikeComment.tvLikeCount.text =
                                (if (feed.totalLikes > 1) StringBuilder()
                                    .append(feed.totalLikes).append(" Likes") else StringBuilder()
                                    .append(feed.totalLikes).append(" Like")).toString()
                        }
                        binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    } else {
                        // Reached only when there is exactly one like, it is not the viewer's, and
                        // lastLikedBy is present, so that single name is shown as HTML.
                        binding.layoutLikeComment.tvLikeCount.text =
                            Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                        binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            }
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                CharityClickListener(
                    this, feed, value, viewClickListener
                )
            )
            binding.layoutLikeComment.tvLikeCount.setOnClickListener(
                LikeCountClickListener(22, this, feed)
            )

            binding.tvViewOption.setOnClickListener(
                FeedOptionClickListener(feed, viewClickListener, this, userIdResponse, headerMapResponse, preferenceHelper, 0)
            )

            binding.layoutLikeComment.tvShare.setOnClickListener(
                FeedActionClickListener(viewClickListener, feed, 1)
            )

            binding.layoutCharity.setOnClickListener(
                FeedActionClickListener(viewClickListener, feed, 2)
            )

        }
    }
}
