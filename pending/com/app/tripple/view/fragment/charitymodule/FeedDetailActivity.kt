package com.app.tripple.view.fragment.charitymodule

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.DeletedRippleResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PostActionType
import com.app.tripple.view.activities.chat.model.ChannelList
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.EditDeleteBottomSheetFragment
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.interfaces.EditDeletePost
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.ChatViewModel
import com.app.tripple.viewmodel.RippleViewModel
import com.pubnub.api.PubNub
import java.math.BigDecimal

/*
 Class for provide the detail of feeds
* */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {
    companion object {
        const val FEED_DETAIL_MODE=0

    }

    private var feedId: Int = 0
    lateinit var binding: ActivityFeedDetailBinding
    private lateinit var feed: Feed
    private lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    private lateinit var pubNub: PubNub
    private lateinit var selectedFeed: Feed
    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    private lateinit var likeView: ConstraintLayout
    val rippleViewModel: RippleViewModel by viewModels()
    private val chatViewModelLazy: Lazy<ChatViewModel> = viewModels()
    private val chatViewModel: Lazy<ChatViewModel> = viewModels()
    private var postAction: PostActionType? = null
    private val friendList = ArrayList<FriendsResult>()
    private lateinit var friends: List<FriendsResult>
    private val defaultPage: Int = 1

    private val query: String = ""
    private val userId: Int = 0
    private val channelNames = ArrayList<String>()
    private val lastReadTimes = ArrayList<Long>()
    private val requestParams: Map<String, String> = HashMap()

    /**
     * Back finishes without setting a result, so the caller receives RESULT_CANCELED and no
     * update.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
    private val editPostLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val commentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The delete result arrives through rippleDeleteResponse, and the screen only reacts to it
     * once the observer is attached.
     */
    private fun deletePost() {
        rippleViewModel.ripplePostDelete(requestParams, feed.rippleId)
        rippleViewModel.rippleDeleteResponse.observe(this) { handleDeletedPostResponse(it) }
    }

    private fun handleChatList(response: ApiResponse<ChatListResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                val list = response.data?.result?.channels as MutableList<ChannelList>
                // An empty channel list keeps the names and read times from the previous load
                // instead of clearing them.
                if (list.isNotEmpty()) {
                    channelNames.clear()
                    lastReadTimes.clear()
                    for (i in 0 until list.size) {
                        channelNames.add(list[i].name)
                        // last_read goes through BigDecimal and toLong, which drops any fractional
                        // part, so 12.9 becomes 12. The entry at index i in lastReadTimes belongs
                        // to the channel at index i in channelNames.
                        lastReadTimes.add(BigDecimal(list[i].last_read).toLong())
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                val code = response.error?.code
                // For 500, 400 and 401 the server's own message is shown. Any other code gets the
                // generic internal-error text.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(this, response.error.message)
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleDeletedPostResponse(response: ApiResponse<DeletedRippleResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // The screen closes only on status 200. Any other status leaves it open with no
                // message.
                if (response?.data?.statusCode == 200) {
                    val intent = Intent()
                    // The caller reads rippleId and the "delete" type from the result to tell
                    // which post was removed.
                    intent.putExtra("rippleId", feedId)
                    intent.putExtra("rippleType", "delete")
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                val code = response?.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(this, response!!.error.message)
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                // The previous friend list is replaced, not merged.
                val list = response.data?.result?.list as Collection<FriendsResult>
                friendList.clear()
                friendList.addAll(list)
                // alphabetical order of the friends
                friendList.sortWith { first, second ->
                    first.firstName.compareTo(second.firstName, ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> {
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(this, response.error.message)
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    private fun handleRippleActionResponse(response: ApiResponse<RippleActionResponse>?) {
        // block repeated taps while the like request runs
        if (::likeView.isInitialized) {
            likeView.isEnabled = false
            likeView.isClickable = false
        }
        // LOADING leaves the like view disabled; only the branches below turn it back on.
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // The like view is re-enabled and the feed changed only when the body reports
                // status 200.
                if (response?.data?.statusCode == 200) {
                    if (::likeView.isInitialized) {
                        likeView.isEnabled = true
                        likeView.isClickable = true
                    }
                    // Any action other than Like is treated as an unlike. A like also records the
                    // current user as the last liker, read from preferences with 0 as the default.
                    if (postAction == PostActionType.Like) {
                        val totalLikes = feed.totalLikes
                        feed.totalLikes = totalLikes + 1
                        feed.liked = 1
                        feed.lastLikedByUserId = preferenceHelper.get("user_id", 0)
                    } else {
                        // Unlike never drops the count below zero: 3 becomes 2, while 0 stays 0.
                        var totalLikes = feed.totalLikes
                        if (totalLikes > 0) {
                            totalLikes--
                        }
                        feed.totalLikes = totalLikes
                        feed.liked = 0
                        feed.lastLikedByUserId = 0
                    }
                    val userName = preferenceHelper.get("first_name") + " " +
                            preferenceHelper.get("last_name")
                    // The type string picks which layout's like row is refreshed, and likeView is
                    // rebound to that row so later taps lock the visible control. For an unknown
                    // type the counts change but no view is redrawn.
                    when (feed.type) {
                        "NORMAL" -> {
                            likeView = binding.layoutPost.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutPost.layoutLikeComment, userName)
                        }
                        "RECIPE" -> {
                            likeView = binding.layoutRecipe.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutRecipe.layoutLikeComment, userName)
                        }
                        "ALBUM" -> {
                            likeView = binding.layoutAlbum.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutAlbum.layoutLikeComment, userName)
                        }
                        "DEEDS" -> {
                            likeView = binding.layoutDeed.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutDeed.layoutLikeComment, userName)
                        }
                        "DECEASED" -> {
                            likeView = binding.layoutDeceased.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutDeceased.layoutLikeComment, userName)
                        }
                        "CHARITY" -> {
                            likeView = binding.layoutCharity.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutCharity.layoutLikeComment, userName)
                        }
                        "BIRTHDAY" -> {
                            likeView = binding.layoutBirthday.layoutLikeComment.layoutLike
                            updateLikeComment(binding.layoutBirthday.layoutLikeComment, userName)
                        }
                        else -> {
                        }
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                if (::likeView.isInitialized) {
                    likeView.isEnabled = true
                    likeView.isClickable = true
                }
                hideProgress()
                // A missing error code is treated as 400, so the server message, or the
                // internal-error text when that is absent, is shown.
                val code = response?.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        this,
                        response?.error?.message ?: getString(R.string.internal_server_error)
                    )
                    // Returning here keeps this branch to a single toast.
                    return
                }
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
            else -> {
                if (::likeView.isInitialized) {
                    likeView.isEnabled = true
                    likeView.isClickable = true
                }
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

}
