package com.app.tripple.view.fragment.charitymodule

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.google.gson.Gson
import app.feed.detail.FeedDetailActionClickListener

class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {

    lateinit var binding: ActivityFeedDetailBinding
    val requestParams: MutableMap<String, String> = HashMap()

    private fun handleRippleResponse(response: ApiResponse<RippleResponse>) {
        Gson().toJson(response)
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                binding.layoutRipple.visibility = View.VISIBLE
                hideProgress()
                // A success whose result has no type is treated as an unavailable ripple: an error
                // toast, then the screen closes instead of staying empty.
                if (response.data?.result?.type.isNullOrEmpty()) {
                    AppUtils.toastError(this, getString(R.string.this_ripple_no_available))
                    finish()
                } else {
                    setFeedData(response.data?.result)
                }
            }
            // Every outcome other than loading or a success with a type closes the screen after a
            // toast.
            ApiResponse.Status.ERROR -> {
                hideProgress()
                AppUtils.toastError(
                    this,
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
                finish()
            }
            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.internal_server_error))
                finish()
            }
        }
    }

    private fun updateChannel(channelId: String) {
        // The channel is stamped with the current time in nanoseconds, sent as a whole-number
        // string.
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        val body = UpdateChannelBody(channelId, timeStamp.toString())
        chatViewModel.updateChannel(body, requestParams)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(feed: Feed, likedBy: String) {
        binding.layoutDeceased.layoutLikeComment.tvLike.text = "Condolences"
        // An empty first name clears the name even when a last name exists.
        if (feed.deceased?.first_name.isNullOrEmpty()) {
            binding.layoutDeceased.txtName.text = ""
            binding.layoutDeceased.imgProfile.visibility = View.GONE
        } else {
            binding.layoutDeceased.txtName.text = "${feed.deceased?.first_name} ${feed.deceased?.last_name}"
            binding.layoutDeceased.imgProfile.visibility = View.VISIBLE
        }
        binding.layoutDeceased.txtDate.text =
            AppUtils.getYearFromDate(feed.deceased?.birth_date, feed.deceased?.deceased_date)
        // This check runs after the name check and overrides the imgProfile visibility set there.
        // INVISIBLE keeps the hidden view's space, so the initials card and the image swap without
        // shifting the layout.
        if (feed.deceased?.profile_pic.isNullOrEmpty()) {
            binding.layoutDeceased.cardProfile.visibility = View.VISIBLE
            binding.layoutDeceased.imgProfile.visibility = View.INVISIBLE
            // Initials shown in place of the missing profile picture
            binding.layoutDeceased.txtProfile.text = (if (feed.deceased?.first_name.isNullOrEmpty()) {
                ""
            } else {
                feed.deceased?.first_name?.first().toString().uppercase()
            }) + (if (feed.deceased?.last_name.isNullOrEmpty()) {
                ""
            } else {
                feed.deceased?.last_name?.first().toString().uppercase()
            })

        } else {
            binding.layoutDeceased.imgProfile.visibility = View.VISIBLE
            binding.layoutDeceased.cardProfile.visibility = View.INVISIBLE
            ImageUtility.loadImage(
                feed.deceased?.profile_pic.orEmpty(),
                binding.layoutDeceased.imgProfile,
                0,
                feed.deceased?.first_name.orEmpty(), feed.deceased?.last_name.orEmpty()
            )
        }
        // The date row is hidden when there is no deceased date. Otherwise only its time of day is
        // shown, in 12-hour form with an AM/PM marker.
        if (feed.deceased?.deceased_date.isNullOrEmpty()) {
            binding.layoutDeceased.layoutDeceasedDate.visibility = View.GONE
        } else {
            binding.layoutDeceased.layoutDeceasedDate.visibility = View.VISIBLE
            binding.layoutDeceased.txtDeceasedDate.text =
                AppUtils.getTimeString("hh:mm aa", feed.deceased?.deceased_date ?: "")
        }
        binding.layoutDeceased.txtDescription.text =
            "${feed.deceased?.first_name} ${feed.deceased?.last_name} ${getString(R.string.had_a_life_Lived)}"
        // The plural is used only above one, so zero and negative counts both read "0 comment".
        binding.layoutDeceased.layoutLikeComment.tvCommentCount.text =
            if (feed.totalComments > 1) {
                "${feed.totalComments} ${getString(R.string.comments)}"
            } else if (feed.totalComments == 1) {
                "${feed.totalComments} ${getString(R.string.comment)}"
            } else {
                "0 ${getString(R.string.comment)}"
            }
        // The last argument selects which action the listener performs
        binding.layoutDeceased.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this@FeedDetailActivity,
                feed,
                6
            )
        )
        binding.layoutDeceased.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                7
            )
        )
        // Only isLiked == 1 counts as liked; any other value shows the inactive icon and grey
        // text.
        binding.layoutDeceased.layoutLikeComment.ivLike.setImageResource(
            if (feed.isLiked == 1) R.drawable.ic_hand_folded_active else R.drawable.ic_hand_folded_inactive
        )
        binding.layoutDeceased.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        // Removes any drawables on all four sides of the like count.
        binding.layoutDeceased.layoutLikeComment.tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, 0
        )
        // With zero likes the count and icon stay hidden but keep their space, and the final else
        // still sets "0 Condolences" underneath.
        if (feed.totalLikes == 0) {
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
            binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility = View.INVISIBLE
        }
        // A single like shows likedBy when the current user gave it, and lastLikedBy when someone
        // else did.
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility =
                View.VISIBLE
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.text = likedBy
        } else if (feed.totalLikes == 1) {
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility =
                View.VISIBLE
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.text = feed.lastLikedBy
        } else if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
            val isLiked = 1
            // The person named by lastLikedBy is taken out of the count, so 5 likes shows
            // "lastLikedBy & 4 Condolences".
            val count = feed.totalLikes - isLiked
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility =
                View.VISIBLE
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.text =
                "${feed.lastLikedBy} & $count Condolences"
        } else {
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.text =
                "${feed.totalLikes} Condolences"
        }
        binding.layoutDeceased.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                likedBy,
                1
            )
        )
        binding.layoutDeceased.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                8
            )
        )
        binding.layoutDeceased.layoutDeeds.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                9
            )
        )
        binding.layoutDeceased.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                10
            )
        )
        binding.layoutDeceased.layoutDeeds.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                11
            )
        )
    }
}
