package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.google.gson.Gson
import com.pubnub.api.PubNub
import app.feed.detail.FeedClickListener
import app.feed.detail.FeedDetailNavClickListener
import app.util.MiscHelpers

/**
 * Detail screen for a feed post. It also acts as the share-recipient callback and the edit/delete
 * callback.
 */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {

    lateinit var binding: ActivityFeedDetailBinding


    val chatViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(ApiHelper(RetroClass(this).getApiService()), application)
        ).get(ChatModel::class.java)
    }
    lateinit var pubNub: PubNub

    var friends: List<FriendsResult> = ArrayList()
    val channelNames = ArrayList<String>()
    val requestParams: Map<String, String> = HashMap()
    val userId: Int = 0


    /**
     * Sends the share text and post link as a chat message to each selected friend. An empty
     * selection sends nothing.
     */
    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>,
        postType: String,
        postId: Int
    ) {
        if (selectedList.isNotEmpty()) {
            val text = getString(R.string.check_this_out) + "\nhttps://share.example/?type=ripple&id=$postId"
            friends = selectedList
            Gson().toJson(selectedList)
            val myUserID = preferenceHelper.get("user_id", 0)
            val firstName = preferenceHelper.get("first_name")

            // One timestamp is taken before the loop, so every recipient's create body and message
            // carry the same value.
            val timeStamp = AppUtils.getTimeStampNanoSeconds()

            for (i in selectedList.indices) {
                var channelName: String
                val members = ArrayList<Int>()
                members.add(myUserID)
                members.add(selectedList[i].id ?: 0)

                // The two ids are ordered larger first, so both users get the same channel name.
                // For example, ids 12 and 7 give "channel_12_7" whichever of them shares. The two
                // literals never match, so the prefix is always "channel_". The recipient id must
                // be non-null here, because !! throws on null.
                channelName = if (selectedList[i].id!! > myUserID) {
                    (if ("client" == "qa") "QA_channel_" else "channel_") + selectedList[i].id + "_" + myUserID
                } else {
                    (if ("client" == "qa") "QA_channel_" else "channel_") + myUserID + "_" + selectedList[i].id
                }

                val participants = ArrayList<Int>()
                participants.add(selectedList[i].id ?: 0)

                // Only create the channel if it is not already known
                var createChannel = true
                // A create request goes out only when the name is not already in channelNames. The
                // message below is published whether or not the channel was created.
                if (!channelNames.isNullOrEmpty()) {
                    for (j in channelNames.indices) {
                        if (channelNames[j] == channelName) {
                            createChannel = false
                            break
                        }
                    }
                }
                if (createChannel) {
                    chatViewModel.createChannel(
                        CreateBody(
                            participants,
                            firstName,
                            timeStamp.toString(),
                            text
                        ), requestParams
                    )
                }

                createChannel = false
                val pushPayloadHelper =
                    chatViewModel.pushPayload(text, channelName, myUserID)
                val messageId = AppUtils.getMessageId(pubNub, myUserID)
                val messages = chatViewModel.constructSendMessagePayload(
                    members,
                    preferenceHelper.get("profile_pic_path"),
                    0,
                    messageId,
                    1,
                    timeStamp,
                    myUserID,
                    preferenceHelper.get("first_name"),
                    text,
                    false,
                    pushPayloadHelper,
                    channelName
                )

                // Publishing is asynchronous and runs once per recipient. The callback receives
                // the payload and channel so it can handle that one send.
                pubNub.publish(channelName, messages)
                    .async(SendMessageCallback(messages, this, channelName))
            }
        }
    }

    /**
     * Fills the album layout from feedModel and wires its click listeners. myId is the text shown
     * when the single like belongs to the viewer.
     */
    @SuppressLint("SetTextI18n")
    fun bindFeedAlbum(feedModel: Feed, myId: String) {
        if (feedModel.firstName.isNullOrEmpty()) {
            binding.layoutAlbum.tvPostName.visibility = View.GONE
            binding.layoutAlbum.imgProfile.visibility = View.GONE
        } else {
            binding.layoutAlbum.tvPostName.text = feedModel.firstName + " " + feedModel.lastName
            binding.layoutAlbum.imgProfile.visibility = View.VISIBLE
            binding.layoutAlbum.tvPostName.visibility = View.VISIBLE
            binding.layoutAlbum.tvPostTime.visibility = View.VISIBLE
        }
        if (feedModel.firstName.isNullOrEmpty()) {
            binding.layoutAlbum.tvPostName.text = ""
            binding.layoutAlbum.imgProfile.visibility = View.GONE
        } else {
            binding.layoutAlbum.tvPostName.text = feedModel.firstName + " " + feedModel.lastName
            binding.layoutAlbum.imgProfile.visibility = View.VISIBLE
        }
        binding.layoutAlbum.imgProfile.setImageValues(
            feedModel.profilePic ?: "",
            feedModel.userId,
            feedModel.firstName,
            feedModel.lastName,
            feedModel.isDeceased
        )
        binding.layoutAlbum.txtPostSharing.text =
            Html.fromHtml(
                getString(R.string.i_am_sharing_my_family_album),
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
        // Counts above 1 take the plural. For example, 3 photos and 1 video give "3 Photos, 1
        // Video". A count of exactly 0 drops that part.
        val photos =
            if ((feedModel.album?.photo_count ?: 0) > 1) "Photos" else "Photo"
        val videos =
            if ((feedModel.album?.video_count ?: 0) > 1) "Videos" else "Video"
        // A missing album is not equal to 0, so it renders as "0 Photo" rather than an empty
        // string.
        val photo =
            if (feedModel.album?.photo_count == 0) "" else "${feedModel.album?.photo_count ?: 0} ${photos}"
        val video = if (feedModel.album?.video_count == 0
        ) "" else ", ${feedModel.album?.video_count ?: 0} ${videos}"
        binding.layoutAlbum.txtCount.text =
            photo.plus(video)
        // The album's images value is appended to the CDN base as a path, without any encoding.
        val urlString = "https://cdn.example/" + feedModel.album?.images
        ImageUtility.loadImage(
            urlString,
            binding.layoutAlbum.imgAlbum,
            0,
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name")
        )
        // The time line is set only when createdDate is non-empty. A null location appends nothing
        // after the formatted date.
        if (feedModel.createdDate.isNotEmpty()) {
            binding.layoutAlbum.tvPostTime.text =
                "${AppUtils.getFormattedTimeDate(feedModel.createdDate)} " + (feedModel.location
                    ?: "")
        }
        // The visibility icon goes in the end (right) drawable slot, and the other slots are
        // cleared.
        binding.layoutAlbum.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            getVisibilityIcon(feedModel.postVisibility),
            0
        )
        // Above 1 uses the plural string. Exactly 1 and everything else, including 0, use the
        // singular string, so 0 shows as "0 comment".
        binding.layoutAlbum.layoutLikeComment.tvCommentCount.text =
            if (feedModel.totalComments > 1) (feedModel.totalComments.toString() + " " + getString(
                R.string.comments
            )) else if (feedModel.totalComments == 1) feedModel.totalComments.toString() + " " + getString(
                R.string.comment
            ) else "0" + " " + getString(R.string.comment)

        binding.layoutAlbum.layoutLikeComment.tvComment.setOnClickListener(
            FeedClickListener(
                this,
                feedModel,
                3
            )
        )
        binding.layoutAlbum.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedClickListener(
                this,
                feedModel,
                4
            )
        )
        binding.layoutAlbum.layoutLikeComment.ivLike.setImageResource(
            if (feedModel.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border
        )
        binding.layoutAlbum.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feedModel.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        // With zero likes the label is hidden, although the branch below still sets its text to "0
        // Likes".
        if (feedModel.totalLikes == 0) {
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.GONE
        }
        // When the only like is the viewer's own, the label shows myId instead of a count.
        if (feedModel.isLiked == 1 && feedModel.totalLikes == 1) {
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.text = myId
        } else if (feedModel.totalLikes == 1) {
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            if (feedModel.lastLikedByUserId == (userId)) {
                binding.layoutAlbum.layoutLikeComment.tvLikeCount.text = myId
            } else {
                binding.layoutAlbum.layoutLikeComment.tvLikeCount.text =
                    feedModel.lastLikedBy ?: feedModel.totalLikes.toString() + " Likes"
            }
        } else if (feedModel.lastLikedBy.isNullOrEmpty() || feedModel.totalLikes <= 1) {
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.text =
                feedModel.totalLikes.toString() + " Likes"
        } else {
            // The last liker is named and the rest are counted. For example, "A" with 3 likes
            // gives "A & 2 others", and with 2 likes gives "A & 1 other".
            val others =
                feedModel.totalLikes - 1
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            MiscHelpers.appendToTextView(
                StringBuilder().append(feedModel.lastLikedBy).append(" & ").append(others)
                    .append(' '),
                if (others > 1) "others" else "other",
                binding.layoutAlbum.layoutLikeComment.tvLikeCount
            )
        }
        binding.layoutAlbum.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feedModel,
                myId,
                7
            )
        )
        binding.layoutAlbum.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedClickListener(
                this,
                feedModel,
                5
            )
        )
        binding.layoutAlbum.tvViewOption.setOnClickListener(
            FeedClickListener(
                feedModel,
                this,
                6
            )
        )
        binding.layoutAlbum.layoutLikeComment.tvShare.setOnClickListener(
            FeedClickListener(
                this,
                feedModel,
                7
            )
        )
        binding.layoutAlbum.layoutRecipe.setOnClickListener(
            FeedClickListener(feedModel, this, 8)
        )
        binding.layoutAlbum.imgMyAlbum.setOnClickListener(
            FeedDetailNavClickListener(
                this,
                2
            )
        )

    }

    companion object {
        val FEED_DETAIL_MODE = 0
    }


}
