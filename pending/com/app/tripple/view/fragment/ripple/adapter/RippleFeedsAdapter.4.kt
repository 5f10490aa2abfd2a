package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.databinding.LayoutFeedAlbumBinding
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.preference.PreferenceHelper
import app.ripple.click.FeedActionClickListener
import app.ripple.click.FeedAlbumCommentClickListener
import app.ripple.click.FeedOptionClickListener
import app.ripple.click.SuggestionClickListener
import com.app.tripple.utility.TextViewAppender as TextHelpers
import app.util.MiscHelpers

/**
 * Adapter over a fixed list of feeds. Only the album row holder is defined in this class.
 */
class RippleFeedsAdapter(
        val feeds: List<Feed>,
        val itemType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hasMore = false

    companion object {
        @JvmField
        var currentPosition = 0
    }


    /**
     * Rows are recycled, so onBind must set every view it touches again for each feed.
     */
    class FeedAlbumViewHolder(val binding: LayoutFeedAlbumBinding) :
            RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val TYPE_ALBUM = 0
        }

        @SuppressLint("SetTextI18n")
        fun onBind(
                feed: Feed,
                viewClickListener: FeedViewClickListener,
                headerMapResponse: Map<String, String>,
                userIdResponse: Int,
                preferenceHelper: PreferenceHelper,
        ) {
            // Only the string "1" shows the star. Any other value, including null, passes 0, which
            // leaves that drawable slot empty.
            binding.tvPostName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (feed.verified == "1") R.drawable.ic_star_account else 0,
                    0)
            binding.layoutLikeComment.layoutLike.isEnabled = true

            // A null or empty first name hides both the name and the avatar.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.visibility = View.GONE
                binding.imgProfile.visibility = View.GONE
            } else {
                // A null last name is printed by the string template as the text "null".
                binding.tvPostName.text = "${feed.firstName} ${feed.lastName}"
                binding.imgProfile.visibility = View.VISIBLE
                binding.tvPostName.visibility = View.VISIBLE
                binding.tvPostTime.visibility = View.VISIBLE
            }
            // Shown when the activity was not created by the current user
            if (feed.activity != null &&
                            feed.activity!!.createdBy?.user_id != userIdResponse
            ) {
                // A null createdBy gives a null user_id, which never equals userIdResponse, so the
                // banner is still shown.
                binding.layoutPostLike.layoutPostLike.visibility = View.VISIBLE
                if (feed.isConnected == 0) {
                binding.btnConnectPending.visibility = View.VISIBLE
            }
                binding.layoutPostLike.imgUser.setImageValues(
                        feed.activity?.createdBy?.profile_pic ?: "",
                        feed.activity?.createdBy?.user_id,
                        feed.activity?.createdBy?.first_name,
                        feed.activity?.createdBy?.last_name,
                        feed.activity?.createdBy?.is_deceased
                )
                // A likeId of 0 is read as a comment and is checked before the deceased flag. That
                // flag is the feed's own, not the activity creator's.
                val str1 =
                        if (feed.activity!!.likeId == 0) {
                            "commented on this post."
                        } else if (feed.isDeceased == "1") {
                            "condolences this post"
                        } else {
                            "liked this post."
                        }
                binding.layoutPostLike.txtName.text =
                        "${feed.activity?.createdBy?.first_name} ${feed.activity?.createdBy?.last_name} $str1"

            } else {
                binding.layoutPostLike.layoutPostLike.visibility = View.GONE
                binding.btnConnectPending.visibility = View.GONE
            }
            val currentUsername =
                    MiscHelpers.buildNameKey(
                            feed, StringBuilder(), ' ')
            binding.btnConnectPending.setOnClickListener(
                    FeedAlbumClickListener(
                            this,
                            currentUsername,
                            feed,
                            viewClickListener))

            // This repeats the name check above. In the empty case it also clears the text, so a
            // recycled row drops the previous name.
            if (feed.firstName.isNullOrEmpty()) {
                binding.tvPostName.text = ""
                binding.imgProfile.visibility = View.GONE
            } else {
                binding.tvPostName.text = "${feed.firstName} ${feed.lastName}"
                binding.imgProfile.visibility = View.VISIBLE
            }
            binding.imgProfile.setImageValues(
                feed.profilePic?:"",
                feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
            )

            // Html.fromHtml with a flags argument needs API 24 or later. This flag separates
            // paragraphs with a single line break.
            binding.txtPostSharing.text =
                    Html.fromHtml(
                            itemView.context.resources.getString(
                                    R.string.i_am_sharing_my_family_album
                            ),
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
            // Feed Album
            val photo = if ((feed.album?.photo_count ?: 0) > 1) "Photos" else "Photo"
            // The plural is used only for counts above 1, so 0 and 1 both read "Video". A null
            // album counts as 0.
            val name = if ((feed.album?.video_count ?: 0) > 1) "Videos" else "Video"

            // Example: 3 photos and 1 video gives "3 Photos, 1 Video". With a null album the
            // counts are null, not 0, so neither part is dropped and the text reads "0 Photo, 0
            // Video".
            binding.txtCount.text =
                    (if (feed.album?.photo_count == 0) "" else "${feed.album?.photo_count ?: 0} $photo") +
                            (if (feed.album?.video_count == 0) "" else ", ${feed.album?.video_count ?: 0} $name")
            ImageUtility.loadImage(
                    "https://cdn.example/${feed.album?.images}",
                    binding.imgAlbum,
                    0,
                    preferenceHelper.get("first_name"),
                    preferenceHelper.get("last_name"))

            if (feed.createdDate.isNotEmpty()) {
                binding.tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location?:""}"
            }
            // Any other value, including null, falls back to the public icon.
            binding.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    when (feed.postVisibility) {
                        "FAMILY" -> R.drawable.ic_feeds_my_family
                        "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
                        "PRIVATE" -> R.drawable.ic_feeds_only_me
                        else -> R.drawable.ic_feeds_public
                    },
                    0)

            //region Comments
            when {
                // Each branch yields a pair of prefix and label, which is then written to the
                // count view. Only a count above 1 takes the plural label. Zero or a negative
                // count shows "0 " with the singular label.
                feed.totalComments > 1 -> {
                    StringBuilder().also {
                        MiscHelpers.appendCommentCount(feed, it, ' ')
                    } to itemView.context.getString(
                            R.string.comments
                    )
                }
                feed.totalComments == 1 -> {
                    StringBuilder().also {
                        MiscHelpers.appendCommentCount(feed, it, ' ')
                    } to itemView.context.getString(
                            R.string.comment
                    )
                }
                else -> {
                    StringBuilder("0 ") to itemView.context.getString(R.string.comment)
                }
            }.let { (x, y) ->
                TextHelpers.appendAndSetText(x, y, binding.layoutLikeComment.tvCommentCount)
            }

            // Same listener as the count below. Only the trailing argument differs: 0 here, 1
            // there.
            binding.layoutLikeComment.tvComment.setOnClickListener(
                    FeedAlbumCommentClickListener(
                            viewClickListener, this, feed, 0))

            binding.layoutLikeComment.tvCommentCount.setOnClickListener(
                    FeedAlbumCommentClickListener(
                            viewClickListener, this, feed, 1))
            //endregion

            //region Like
            binding.layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) R.drawable.ic_post_liked_fill
                    else R.drawable.ic_post_like_border)
            // The text colour follows isLiked in the same way as the icon above.
            binding.layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                            itemView.context,
                            if (feed.isLiked == 1) R.color.ripple_color
                            else
                                    R.color.Grey500
                    )
            )
            binding.layoutLikeComment.layoutLike.isEnabled = true
            // Built from the stored login names. It is shown when the only like belongs to the
            // current user.
            val currentloginName = "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
            if (feed.totalLikes == 0) {
                binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
            } else{
                // Branch order matters. A single like by the current user shows the login name,
                // even if lastLikedBy is set.
                if (feed.totalLikes == 1 && feed.isLiked == 1) {
                    binding.layoutLikeComment.tvLikeCount.text =
                            currentloginName
                } else if (feed.isLiked != 1 && feed.totalLikes == 1 && !feed.lastLikedBy.isNullOrEmpty())
                    // lastLikedBy is parsed as HTML only in this single-like branch.
                    binding.layoutLikeComment.tvLikeCount.text =
                            Html.fromHtml(
                                    feed.lastLikedBy,
                                    Html.FROM_HTML_MODE_LEGACY
                            )
                else if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                    // Example: 3 likes gives "<lastLikedBy> & 2 others", and 2 likes gives "& 1
                    // other". Here lastLikedBy is appended as raw text.
                    val othersCount = feed.totalLikes - 1
                    TextHelpers.appendAndSetText(
                            StringBuilder()
                                    .append(feed.lastLikedBy)
                                    .append(" & ")
                                    .append(othersCount)
                                    .append(' '),
                            if (othersCount > 1) "others" else "other",
                            binding.layoutLikeComment.tvLikeCount
                    )
                } else {
                    // Reached when lastLikedBy is null or empty. Example: 5 gives "5 Likes", and 1
                    // gives "1 Like".
                    TextHelpers.appendAndSetText(
                            StringBuilder().append(feed.totalLikes),
                            if (feed.totalLikes > 1) " Likes" else " Like",
                            binding.layoutLikeComment.tvLikeCount
                    )
                }
                binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            }
            binding.layoutLikeComment.layoutLike.setOnClickListener(
                    FeedAlbumClickListener(this, feed, currentloginName, viewClickListener))

            binding.layoutLikeComment.tvLikeCount.setOnClickListener(
                    DispatchingClickListener(24, this, feed))
            //endregion

            binding.tvViewOption.setOnClickListener(
                    FeedOptionClickListener(
                            feed,
                            viewClickListener,
                            this,
                            userIdResponse,
                            headerMapResponse,
                            preferenceHelper,
                            2))
            binding.layoutLikeComment.tvShare.setOnClickListener(
                    FeedActionClickListener(viewClickListener, feed, 7))
            binding.layoutRecipe.setOnClickListener(FeedActionClickListener(feed, viewClickListener, 8))
            binding.imgMyAlbum.setOnClickListener(
                    SuggestionClickListener(viewClickListener, 0))
        }
    }

}
