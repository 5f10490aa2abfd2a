/*
 * Displays one feed post, fetched by the id extra, and keeps its like, comment, share, edit and
 * delete actions in step with the server. initUI starts the friend, chat-list and post requests
 * and observes their LiveData. handleRippleResponse passes the post to bindFeed, which shows one
 * of seven type layouts and hands the post to a type-specific binder. Listeners built with this
 * activity call back into performRippleAction, the open and show methods and the navigation
 * helpers. The feed field is set by bindFeed and then read by the like handler and
 * setLikeCountText, while sharing publishes PubNub messages on channel names collected by
 * handleChatList.
 */
package com.app.tripple.view.fragment.charitymodule

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tripple.R
import com.app.tripple.databinding.ActivityFeedDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.DeletedRippleResponse
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.Media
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
import com.app.tripple.viewmodel.RippleViewModel
import com.pubnub.api.PubNub
import java.math.BigDecimal
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tripple.model.response.ripple.RippleResponse
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.google.gson.Gson
import app.feed.detail.FeedDetailActionClickListener
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.app.tripple.utility.FeedTextHelpers
import app.util.MiscHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import com.app.tripple.adapter.PostRippleMediaAdapter
import com.app.tripple.utility.From
import com.app.tripple.utility.SnapHelperOneByOne
import android.text.Html
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.feed.detail.FeedDetailNavClickListener
import com.app.tripple.TrippleApplication
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.view.activities.chat.model.CreateBody
import app.feed.detail.FeedClickListener
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat
import java.text.NumberFormat
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.os.BuildCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.feed.detail.FeedResultCallback
import com.app.tripple.databinding.LayoutLikeCommentBinding
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.RecipeListActivity
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel


/**
 * Shows a single feed post, selected by the "id" intent extra, and wires its like, comment, share
 * and view actions to listeners that receive this activity. It also acts as the share-recipient
 * callback and the edit/delete callback.
 */
class FeedDetailActivity : BaseActivity<ActivityFeedDetailBinding>(), EditDeletePost,
    ShareRecipientBottomClickListener {
    companion object {
        const val FEED_DETAIL_MODE = 0
    }

    /**
     * Assigned in initUI from the binding the base class passes in. Every bind method and response
     * handler reads it, so none of them may run before initUI.
     */
    lateinit var binding: ActivityFeedDetailBinding
    /**
     * Serves the post fetch, like/unlike and delete requests. Its rippleResponse and
     * rippleActionResponse are observed in initUI, and rippleDeleteResponse is observed lazily by
     * deletePost.
     */
    val rippleViewModel: RippleViewModel by viewModel()
    /**
     * Chat view model used to load the channel list, create and update channels, and build the
     * push and message payloads that onShareBottomDoneClick publishes.
     */
    val chatViewModel: ChatModel by viewModel()

    /**
     * Kept as a Lazy instead of a delegated property, so the view model is created on the first
     * .value access in initUI, where its friendsData is observed and fetchFriends is called.
     */
    val chatViewModelLazy: Lazy<AddFamilyMemberViewModel> = viewModel()

    /**
     * Post id read from the "id" extra in initUI and overwritten by openPostComments.
     * handleDeletedPostResponse returns this value as the deleted id, not feed.rippleId.
     */
    var feedId: Int = 0
    /**
     * Set by bindFeed once a post with a non-empty type arrives. deletePost, the like response
     * handler and setLikeCountText read or change it, so they throw
     * UninitializedPropertyAccessException if called before any post is bound.
     */
    lateinit var feed: Feed
    lateinit var shareRecipientBottomSheet: ShareRecipientBottomSheetFragment
    lateinit var pubNub: PubNub
    /**
     * Post handed to showEditDeleteSheet. onEditPostClick reads it and opens the editor only when
     * its type is "NORMAL", and it is passed to the editor as the "OBJECT" extra.
     */
    private var selectedFeed: Feed? = null
    private lateinit var editDeleteBottomSheet: EditDeleteBottomSheetFragment
    /**
     * Like area that the like response handler disables while a request is pending. The
     * isInitialized checks turn the enable and disable steps into no-ops until something assigns
     * it, and this class assigns it after a successful like or unlike.
     */
    lateinit var likeView: ConstraintLayout
    /**
     * Last action requested through performRippleAction. The like response handler reads it to
     * choose between adding and removing a like, and any value other than Like takes the removing
     * path.
     */
    private var postAction: PostActionType? = PostActionType.Like
    /**
     * Friends shown in the share sheet. handleFriendResponse clears it before refilling, so
     * repeated successes replace the list instead of adding duplicates.
     */
    val friendList = ArrayList<FriendsResult>()
    /**
     * Recipients picked in the last share. onShareBottomDoneClick replaces it, and showShareSheet
     * passes it to the next sheet it builds.
     */
    var friends: MutableList<FriendsResult> = ArrayList()
    /**
     * First page for the friend fetch in initUI. query is the empty search text sent with that
     * fetch.
     */
    private val defaultPage: Int = 1
    private val query: String = ""

    @get:JvmName("feedUserId") // Context has a hidden getUserId() in the framework jar
    val userId: Int = preferenceHelper.get("user_id", -1)
    /**
     * channelNames and lastReadTimes are parallel lists: index i of each comes from the same
     * channel in handleChatList. onShareBottomDoneClick searches channelNames so it creates no
     * channel for a name already listed.
     */
    private val channelNames = ArrayList<String>()
    private val lastReadTimes = ArrayList<Long>()

    /**
     * Auth token and language sent with every request from this screen. The token is read once,
     * when the activity object is constructed, so a token stored later is not picked up.
     */
    val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )
    private val requestLoadAttach by lazy { RequestOptions().error(R.drawable.ic_no_media) }

    /**
     * Enabled from the start. onCreate registers it only on Android 13 and later, and there a back
     * press just finishes the activity without setting a result.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Sends the delete request for the bound post's rippleId. The observer is attached only when
     * the LiveData has none, so deleting again does not stack handlers that would each set a
     * result and finish.
     */
    fun deletePost() {
        rippleViewModel.ripplePostDelete(requestParams, feed.rippleId)
        if (!rippleViewModel.rippleDeleteResponse.hasObservers())
            rippleViewModel.rippleDeleteResponse.observe(this) { handleDeletedPostResponse(it) }
    }

    /**
     * Rebuilds the channel names and last-read times from a chat-list response. LOADING does
     * nothing. Errors with code 400, 401 or 500 toast the server message, other error codes toast
     * a generic server error, and any other status toasts a fallback message.
     */
    fun handleChatList(response: ApiResponse<ChatListResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                // The cast needs a non-null channels list. An empty list skips the rebuild, so the
                // names and times from an earlier response stay in place.
                val list = response.data?.result?.channels as MutableList<ChannelList>
                if (list.isNotEmpty()) {
                    channelNames.clear()
                    lastReadTimes.clear()
                    for (i in 0 until list.size) {
                        channelNames.add(list[i].name)
                        // last_read goes through BigDecimal, and toLong drops any fraction: a
                        // value of 1712.9 is stored as 1712.
                        lastReadTimes.add(BigDecimal(list[i].last_read).toLong())
                    }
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

    /**
     * LOADING shows progress. A SUCCESS whose body status is 200 returns RESULT_OK with rippleId
     * set to feedId and rippleType "delete", then closes the screen. Any other body status only
     * hides the progress. Errors toast the server message only for codes 400, 401 and 500, and a
     * null response or unknown status shows the fallback toast.
     */
    fun handleDeletedPostResponse(response: ApiResponse<DeletedRippleResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                if (response?.data?.statusCode == 200) {
                    val intent = Intent()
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

    /**
     * Stores the friends list for the share sheet. LOADING does nothing, and errors are reported
     * the same way as in handleChatList.
     */
    fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                // A null result or list becomes empty, so a success with no data clears
                // friendList.
                val list = response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                friendList.clear()
                // The sort that follows ignores case and treats a null first name as empty, so
                // null, "bob", "Alice" end up ordered as null, "Alice", "bob".
                friendList.addAll(list)
                // alphabetical order of the friends
                friendList.sortWith { first, second ->
                    (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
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

    /**
     * Every call disables the like view first, LOADING included. SUCCESS, ERROR and unknown
     * statuses enable it again, so it stays disabled only while a request is loading.
     */
    fun handleRippleActionResponse(response: ApiResponse<RippleActionResponse>?) {
        // block repeated taps while the like request runs
        if (::likeView.isInitialized) {
            likeView.isEnabled = false
            likeView.isClickable = false
        }
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                // Progress is hidden on success even though LOADING never showed it here.
                hideProgress()
                // The like view is re-enabled on any success; the feed is changed only when the
                // body reports status 200.
                if (::likeView.isInitialized) {
                    likeView.isEnabled = true
                    likeView.isClickable = true
                }
                // A like adds one and records the viewer as the last liker. An unlike subtracts
                // one but never goes below zero, so 3 becomes 2 and 0 stays 0, and the last liker
                // id is cleared to 0.
                if (response?.data?.statusCode == 200) {
                    if (postAction == PostActionType.Like) {
                        val totalLikes = feed.totalLikes
                        feed.totalLikes = totalLikes + 1
                        feed.isLiked = 1
                        // The viewer's id is read here with 0 as its default, while the userId
                        // field uses -1.
                        feed.lastLikedByUserId = preferenceHelper.get("user_id", 0)
                    } else {
                        var totalLikes = feed.totalLikes
                        if (totalLikes > 0) {
                            totalLikes--
                        }
                        feed.totalLikes = totalLikes
                        feed.isLiked = 0
                        feed.lastLikedByUserId = 0
                    }
                    // Viewer's full name, which setLikeCountText shows when the viewer is the only
                    // liker.
                    val userName = preferenceHelper.get("first_name") + " " +
                            preferenceHelper.get("last_name")
                    // Points likeView at the like area of the layout for this type and redraws its
                    // count text from the changed feed. An unknown type changes only the feed
                    // object and leaves the screen as it was.
                    when (feed.type) {
                        "NORMAL" -> {
                            likeView = binding.layoutPost.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutPost.layoutLikeComment, userName)
                        }
                        "RECIPE" -> {
                            likeView = binding.layoutRecipe.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutRecipe.layoutLikeComment, userName)
                        }
                        "ALBUM" -> {
                            likeView = binding.layoutAlbum.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutAlbum.layoutLikeComment, userName)
                        }
                        "DEEDS" -> {
                            likeView = binding.layoutDeed.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutDeed.layoutLikeComment, userName)
                        }
                        "DECEASED" -> {
                            likeView = binding.layoutDeceased.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutDeceased.layoutLikeComment, userName)
                        }
                        "CHARITY" -> {
                            likeView = binding.layoutCharity.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutCharity.layoutLikeComment, userName)
                        }
                        "BIRTHDAY" -> {
                            likeView = binding.layoutBirthday.layoutLikeComment.layoutLike
                            setLikeCountText(binding.layoutBirthday.layoutLikeComment, userName)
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
                // A missing error code counts as 400. Codes 400, 401 and 500 toast the server
                // message, or a generic server error when the message is null, and return. Every
                // other code falls through to the generic failure toast.
                val code = response?.error?.code ?: 400
                if (code == 400 || code == 401 || code == 500) {
                    AppUtils.toastError(
                        this,
                        response?.error?.message ?: getString(R.string.internal_server_error)
                    )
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

    /**
     * The type of the result decides whether the post exists. A null or empty type shows a "not
     * available" toast and closes the screen. Errors and unknown statuses also close it, after a
     * toast.
     */
    fun handleRippleResponse(response: ApiResponse<RippleResponse>) {
        Gson().toJson(response)
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                // The container is shown before the type check, which may finish the activity
                // right after.
                binding.layoutRipple.visibility = View.VISIBLE
                hideProgress()
                if (response.data?.result?.type.isNullOrEmpty()) {
                    AppUtils.toastError(this, getString(R.string.this_ripple_no_available))
                    finish()
                } else {
                    // Only a post with a non-empty type gets here, and bindFeed then stores it in
                    // feed.
                    bindFeed(response.data?.result)
                }
            }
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

    /**
     * Sends the channel id with the current timestamp, in nanoseconds and as a string, through the
     * chat view model for that channel.
     */
    fun updateChannel(channelId: String) {
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        val body = UpdateChannelBody(channelId, timeStamp.toString())
        chatViewModel.updateChannel(body, requestParams)
    }

    /**
     * Binds a "DECEASED" post. It fills the deceased's name, years, photo or initials, time of
     * death and description, then the comment count, a hand-fold icon and tint for the viewer's
     * condolence, a condolence count line, and listeners for comment, count, like, share and the
     * deeds area.
     */
    @SuppressLint("SetTextI18n")
    fun bindFeedDetails(feed: Feed, likedBy: String) {
        // This layout labels its like button "Condolences" in place of the usual like text.
        binding.layoutDeceased.layoutLikeComment.tvLike.text = "Condolences"
        // With no first name, the name is blanked and the profile image hidden. It may be shown
        // again below when a photo exists.
        if (feed.deceased?.first_name.isNullOrEmpty()) {
            binding.layoutDeceased.txtName.text = ""
            binding.layoutDeceased.imgProfile.visibility = View.GONE
        } else {
            binding.layoutDeceased.txtName.text = "${feed.deceased?.first_name} ${feed.deceased?.last_name}"
            binding.layoutDeceased.imgProfile.visibility = View.VISIBLE
        }
        // Years line built from the birth and deceased dates.
        binding.layoutDeceased.txtDate.text =
            AppUtils.getYearFromDate(feed.deceased?.birth_date, feed.deceased?.deceased_date)
        // With no photo, the initials card replaces the image. INVISIBLE keeps the image's space
        // in the layout.
        if (feed.deceased?.profile_pic.isNullOrEmpty()) {
            binding.layoutDeceased.cardProfile.visibility = View.VISIBLE
            binding.layoutDeceased.imgProfile.visibility = View.INVISIBLE
            // Initials shown in place of the missing profile picture
            binding.layoutDeceased.txtProfile.text = (if (feed.deceased?.first_name.isNullOrEmpty()) {
                ""
            } else {
                // Initials example: "jane" and "doe" give "JD". A missing part adds nothing, so
                // only "jane" gives "J".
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
        // With no deceased date, the date row is removed with GONE. Otherwise the time of death is
        // formatted as "hh:mm aa", such as 02:30 PM.
        if (feed.deceased?.deceased_date.isNullOrEmpty()) {
            binding.layoutDeceased.layoutDeceasedDate.visibility = View.GONE
        } else {
            binding.layoutDeceased.layoutDeceasedDate.visibility = View.VISIBLE
            binding.layoutDeceased.txtDeceasedDate.text =
                AppUtils.getTimeString("hh:mm aa", feed.deceased?.deceased_date ?: "")
        }
        // Description is the full name followed by the had_a_life_Lived text. A null name part
        // prints as "null".
        binding.layoutDeceased.txtDescription.text =
            "${feed.deceased?.first_name} ${feed.deceased?.last_name} ${getString(R.string.had_a_life_Lived)}"
        // More than one comment takes the plural resource and exactly one takes the singular. Zero
        // or negative counts print "0" with the singular.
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
        // The number passed to each FeedDetailActionClickListener selects the action it runs; this
        // screen uses a separate range of numbers for each post type.
        binding.layoutDeceased.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                7
            )
        )
        // The hand-fold icon and the ripple tint show that the viewer has already given
        // condolences.
        binding.layoutDeceased.layoutLikeComment.ivLike.setImageResource(
            if (feed.isLiked == 1) R.drawable.ic_hand_folded_active else R.drawable.ic_hand_folded_inactive
        )
        binding.layoutDeceased.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        // Clears every compound drawable from the count text, so only imgCondolences shows an
        // icon.
        binding.layoutDeceased.layoutLikeComment.tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, 0, 0
        )
        // With zero likes, the count and icon are hidden with INVISIBLE, which keeps their space.
        // The final else below still sets "0 Condolences" into the hidden text.
        if (feed.totalLikes == 0) {
            binding.layoutDeceased.layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
            binding.layoutDeceased.layoutLikeComment.imgCondolences.visibility = View.INVISIBLE
        }
        // Viewer alone shows the viewer's name. A single like by someone else shows lastLikedBy.
        // More than one like with a known last liker shows, for 3 likes and "Ann", "Ann & 2
        // Condolences". Anything else shows "N Condolences".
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
            // isLiked here is a constant 1, so count is totalLikes minus the one last liker
            // already named.
            val isLiked = 1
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
        // Like taps on this layout go to FeedLikeClickListener with the viewer's name and the
        // number 1.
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

    // Binds a feed's poster, deed progress, time, visibility, text, comments and likes to the screen.
    @SuppressLint("SetTextI18n")
    fun bindDeedFeed(feed: Feed, likeTextValue: String) {

        // The first name decides whether the poster's name and avatar show. tvPostTime is made
        // visible only in the non-empty branch.
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutDeed.tvPostName.visibility = View.GONE
            binding.layoutDeed.imgProfile.visibility = View.GONE
        } else {
            binding.layoutDeed.tvPostName.text = feed.firstName + " " + feed.lastName
            binding.layoutDeed.imgProfile.visibility = View.VISIBLE
            binding.layoutDeed.tvPostName.visibility = View.VISIBLE
            binding.layoutDeed.tvPostTime.visibility = View.VISIBLE
        }
        // Shows exactly one of the four deed panels for MEMORY, MENTORSHIP, CHARITY or HEALTH and
        // writes its sentence and count. Any other type, or a null deeds object, leaves the panels
        // as they were.
        feed.deeds?.let {
            when (it.type) {
                "MEMORY" -> {
                    binding.layoutDeed.rlMemory.visibility = VISIBLE
                    binding.layoutDeed.rlCharity.visibility = GONE
                    binding.layoutDeed.rlHealth.visibility = GONE
                    binding.layoutDeed.rlMentor.visibility = GONE
                    val lastEarned: String = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    // Values above 1 put "s " after the deed word, so "2" is plural and "1" or
                    // "0.5" singular, while "1.5" also counts as plural. With no first name the
                    // sentence opens with the you_have text, otherwise with the name from
                    // buildFeedName.
                    if (lastEarned.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.memory_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.memory_deed))
                        .append(" ")

                    // The sentence always ends with the on resource after the deed word.
                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    // The count is formatted by numberFormatK, and a null count is formatted as
                    // 0.0. The progress bar is hidden, so only the number shows.
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressMemory.textViewProgress.text = count
                    binding.layoutDeed.layoutProgressMemory.progressBar.visibility = INVISIBLE
                }
                "MENTORSHIP" -> {
                    binding.layoutDeed.rlMemory.visibility = GONE
                    binding.layoutDeed.rlCharity.visibility = GONE
                    binding.layoutDeed.rlHealth.visibility = GONE
                    binding.layoutDeed.rlMentor.visibility = VISIBLE
                    // The sentence appends the nullable lastEarned, while the plural check parses
                    // the non-null-asserted copy, which holds the same value.
                    val lastEarned = feed.deeds?.last_earned_deed
                    val lastEarnedDeed = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    if (lastEarnedDeed.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.mentorship_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.mentorship_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressMentor.textViewProgressMentor.text = count
                    binding.layoutDeed.layoutProgressMentor.progressBarMentor.visibility = INVISIBLE
                }
                "CHARITY" -> {
                    binding.layoutDeed.rlMemory.visibility = GONE
                    binding.layoutDeed.rlCharity.visibility = VISIBLE
                    binding.layoutDeed.rlHealth.visibility = GONE
                    binding.layoutDeed.rlMentor.visibility = GONE
                    val lastEarned = feed.deeds?.last_earned_deed
                    val lastEarnedDeed = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    if (lastEarnedDeed.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.charity_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.charity_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    // Same count formatting as the memory panel, written to the charity panel's
                    // own progress views.
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressCharity.textViewProgressCharity.text = count
                    binding.layoutDeed.layoutProgressCharity.progressBarCharity.visibility =
                        INVISIBLE
                }
                "HEALTH" -> {
                    binding.layoutDeed.rlMemory.visibility = GONE
                    binding.layoutDeed.rlCharity.visibility = GONE
                    binding.layoutDeed.rlHealth.visibility = VISIBLE
                    binding.layoutDeed.rlMentor.visibility = GONE
                    val lastEarned = feed.deeds?.last_earned_deed
                    val lastEarnedDeed = feed.deeds?.last_earned_deed!!

                    val builder = StringBuilder()

                    if (lastEarnedDeed.toDouble() > 1) builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.health_deed))
                        .append("s ")
                    else builder
                        .append(
                            if (feed.firstName.isNullOrEmpty()) getString(R.string.you_have) else FeedTextHelpers.buildFeedName(
                                feed,
                                StringBuilder(),
                                ' '
                            )
                        )
                        .append(" ")
                        .append(getString(R.string.just_earns_another))
                        .append(" ")
                        .append(lastEarned)
                        .append(" ")
                        .append(getString(R.string.health_deed))
                        .append(" ")

                    binding.layoutDeed.txtDeedName.text =
                        builder.append(getString(R.string.on)).toString()
                    val count = AppUtils.numberFormatK(feed.deeds?.count?.toDouble() ?: 0.0)
                    binding.layoutDeed.layoutProgressHealth.textViewProgressHealth.text = count
                    binding.layoutDeed.layoutProgressHealth.progressBarHealth.visibility = INVISIBLE
                }
            }
        }

        // Name binding repeated after the deed panels. With an empty first name it clears the text
        // and keeps the avatar hidden.
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutDeed.tvPostName.setText("")
            binding.layoutDeed.imgProfile.visibility = GONE
        } else {
            binding.layoutDeed.tvPostName.text = feed.firstName + " " + feed.lastName
            binding.layoutDeed.imgProfile.visibility = VISIBLE
        }
        binding.layoutDeed.imgProfile.setImageValues(
            feed.profilePic ?: "",
            feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
        )
        // Time line is the formatted created date, a space, and the location or nothing. It is
        // skipped for an empty created date, which leaves any earlier text in place.
        if (feed.createdDate.isNotEmpty()) {
            binding.layoutDeed.tvPostTime.text =
                AppUtils.getFormattedTimeDate(feed.createdDate) + " " + feed.location.orEmpty()
        }

        // Visibility icon is drawn at the end of the time text. A null or unknown visibility gets
        // the public icon from getVisibilityIcon.
        binding.layoutDeed.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            getVisibilityIcon(feed.postVisibility),
            0
        )

        // Post text is hidden when empty but is still assigned, so clearing and showing it stay
        // consistent.
        if (TextUtils.isEmpty(feed.rippleText)) binding.layoutDeed.tvPostText.visibility = GONE
        else binding.layoutDeed.tvPostText.visibility = VISIBLE
        binding.layoutDeed.tvPostText.text = feed.rippleText

        // Count text is built by appendCommentCount followed by the plural or singular resource.
        // Zero or negative counts give "0 " with the singular.
        val commentText: String = if (feed.totalComments > 1) StringBuilder().also {
            FeedTextHelpers.appendCommentCount(feed, it, ' ')
        }.append(getString(R.string.comments)).toString()
        else if (feed.totalComments == 1) StringBuilder().also {
            FeedTextHelpers.appendCommentCount(feed, it, ' ')
        }.append(getString(R.string.comment)).toString()
        else "0 " + getString(R.string.comment)
        binding.layoutDeed.layoutLikeComment.tvCommentCount.text = commentText

        binding.layoutDeed.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                18
            )
        )

        binding.layoutDeed.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                19
            )
        )
        binding.layoutDeed.layoutLikeComment.ivLike.setImageResource(if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
        binding.layoutDeed.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )

        // Zero likes removes the count with GONE. No branch below makes it visible again for zero,
        // since the last else only sets "0 Likes" text.
        if (feed.totalLikes == 0) {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = GONE
        }
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = VISIBLE
            binding.layoutDeed.layoutLikeComment.tvLikeCount.text = likeTextValue
        } else if (feed.totalLikes == 1) {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = VISIBLE

            // With a single like, the viewer's name still shows when lastLikedByUserId matches
            // userId, even if isLiked is not 1. Otherwise lastLikedBy shows, or "1 Likes" when it
            // is null.
            if (feed.lastLikedByUserId == userId) {
                binding.layoutDeed.layoutLikeComment.tvLikeCount.text = likeTextValue
            } else {
                binding.layoutDeed.layoutLikeComment.tvLikeCount.text =
                    feed.lastLikedBy ?: "${feed.totalLikes} Likes"
            }
        } else if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
            // With "Ann" as last liker, 3 likes give "Ann & 2 others" and 2 likes give "Ann & 1
            // other". appendToTextView adds the final word and writes the text to the view.
            val count = feed.totalLikes - 1
            binding.layoutDeed.layoutLikeComment.tvLikeCount.visibility = VISIBLE
            with(MiscHelpers) { StringBuilder().append(feed.lastLikedBy).append(" & ").append(count).append(' ').appendToTextView(if (count > 1) "others" else "other", binding.layoutDeed.layoutLikeComment.tvLikeCount) }
        } else {
            binding.layoutDeed.layoutLikeComment.tvLikeCount.text = "${feed.totalLikes} Likes"
        }

        // Like taps on this layout go to FeedLikeClickListener with the name text and the number
        // 3.
        binding.layoutDeed.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                likeTextValue,
                3
            )
        )
        binding.layoutDeed.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                20
            )
        )
        // This overload takes the feed first and the activity second.
        binding.layoutDeed.tvViewOption.setOnClickListener(
            FeedDetailActionClickListener(
                feed,
                this,
                21
            )
        )
        binding.layoutDeed.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                22
            )
        )
        binding.layoutDeed.layoutDeeds.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                23
            )
        )
    }

    //region Bind Records By ripple Type
    fun bindFeed(feed: Feed?) {
        // Viewer's name from preferences. The binders show it when the viewer is the only liker.
        val currentUserName =
            "${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")}"
        // A null or untyped post returns before anything changes, so feed keeps the previously
        // bound post.
        if (feed == null || feed.type.isNullOrEmpty())
            return
        this.feed = feed
        // Each known type shows its own layout and hides the other six. An unknown type falls
        // through, leaving every layout's visibility unchanged.
        when (feed.type) {
            "NORMAL" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.VISIBLE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE

                // With no first name, tags are applied to the name view and the post text is
                // hidden. Otherwise tags go on the post text, which shows only when rippleText is
                // non-empty.
                if (feed.firstName.isNullOrEmpty()) {
                    binding.layoutPost.tvPostName.text = ""
                    binding.layoutPost.imgProfile.visibility = View.GONE
                    setTagOnTextView(binding.layoutPost.tvPostName, feed)
                    binding.layoutPost.tvPostText.visibility = View.GONE
                } else {
                    binding.layoutPost.tvPostName.text =
                        "${feed.firstName} ${feed.lastName}"
                    binding.layoutPost.imgProfile.visibility = View.VISIBLE
                    binding.layoutPost.tvPostName.visibility = View.VISIBLE
                    binding.layoutPost.tvPostTime.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(feed.rippleText))
                        binding.layoutPost.tvPostText.visibility = View.VISIBLE
                    else
                        binding.layoutPost.tvPostText.visibility = View.GONE

                    setTagOnTextView(binding.layoutPost.tvPostText, feed)
                }
                // The avatar gets the picture, or an empty string, plus the poster's id, names and
                // deceased flag.
                binding.layoutPost.imgProfile.setImageValues(
                    feed.profilePic ?: "",
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased
                )
                if (feed.createdDate.isNotEmpty()) {
                    binding.layoutPost.tvPostTime.text =
                        "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
                }
                binding.layoutPost.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    getVisibilityIcon(feed.postVisibility),
                    0
                )
                // Same plural rule as the other binders: over one uses comments, exactly one uses
                // comment, else "0 comment".
                binding.layoutPost.layoutLikeComment.tvCommentCount.text =
                    if (feed.totalComments > 1) {
                        StringBuilder().also { FeedTextHelpers.appendCommentCount(feed, it, ' ') }
                            .append(getString(R.string.comments)).toString()
                    } else if (feed.totalComments == 1) {
                        StringBuilder().also { FeedTextHelpers.appendCommentCount(feed, it, ' ') }
                            .append(getString(R.string.comment)).toString()
                    } else {
                        "0 ${getString(R.string.comment)}"
                    }
                // Media are copied into a fresh list for the adapter. A null list hides the
                // carousel, while an empty non-null list still shows it.
                val ripplePhotoUrlList1 = ArrayList<Media>()
                if (feed.medias != null) {
                    ripplePhotoUrlList1.addAll(feed.medias!!)
                    binding.layoutPost.rcvMedia.visibility = View.VISIBLE
                } else
                    binding.layoutPost.rcvMedia.visibility = View.GONE

                val layoutYourRippleLayoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.layoutPost.rcvMedia.layoutManager = layoutYourRippleLayoutManager
                // The adapter gets no click listener and an empty selection list, with the
                // RippleFeedFragment source and isFromRipple set to false.
                val rippleAdapter = PostRippleMediaAdapter(
                    viewClickListener = null,
                    rippleId = feed.rippleId,
                    mediaList = ripplePhotoUrlList1,
                    selectedMediaPathList = ArrayList(),
                    recyclerView = binding.layoutPost.rcvMedia,
                    from = From.RippleFeedFragment,
                    isFromRipple = false
                )
                binding.layoutPost.rcvMedia.adapter = rippleAdapter
                // Opens on the last media item; with three items that is index 2.
                binding.layoutPost.rcvMedia.scrollToPosition(ripplePhotoUrlList1.size - 1)
                val snapHelper1: SnapHelper = SnapHelperOneByOne()
                // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling
                // listener is already set. Clearing it first lets this branch bind the same
                // RecyclerView again.
                binding.layoutPost.rcvMedia.onFlingListener = null
                snapHelper1.attachToRecyclerView(binding.layoutPost.rcvMedia)
                // The indicator is attached after the adapter and snap helper, so it reads the
                // final setup of the carousel.
                binding.layoutPost.indicator.attachToRecyclerView(binding.layoutPost.rcvMedia)

                //comments
                binding.layoutPost.layoutLikeComment.tvComment.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        24
                    )
                )
                binding.layoutPost.layoutLikeComment.tvCommentCount.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        25
                    )
                )
                //likes
                binding.layoutPost.layoutLikeComment.ivLike.setImageResource(
                    if (feed.isLiked == 1) R.drawable.ic_post_liked_fill
                    else R.drawable.ic_post_like_border
                )
                binding.layoutPost.layoutLikeComment.tvLike.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
                    )
                )
                if (feed.totalLikes == 0) {
                    binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.GONE
                }
                // The viewer as the only liker shows the viewer's name, and any other single like
                // shows lastLikedBy. Several likes with a known last liker read "Ann & 2 others"
                // for 3. Otherwise the plain "N Likes" shows.
                if (feed.isLiked == 1 && feed.totalLikes == 1) {
                    binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    binding.layoutPost.layoutLikeComment.tvLikeCount.text = currentUserName
                } else if (feed.totalLikes == 1) {
                    binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    binding.layoutPost.layoutLikeComment.tvLikeCount.text = feed.lastLikedBy
                } else {
                    if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                        val differenceLikes: Int = feed.totalLikes - 1
                        binding.layoutPost.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        with(MiscHelpers) { StringBuilder("${feed.lastLikedBy} & $differenceLikes ").appendToTextView(if (differenceLikes > 1) "others" else "other", binding.layoutPost.layoutLikeComment.tvLikeCount) }
                    } else
                        binding.layoutPost.layoutLikeComment.tvLikeCount.text =
                            "${feed.totalLikes} " + "Likes"
                }
                // Like taps here go to FeedLikeClickListener with the viewer's name and the number
                // 4.
                binding.layoutPost.layoutLikeComment.layoutLike.setOnClickListener(
                    FeedLikeClickListener(
                        this,
                        feed,
                        currentUserName,
                        4
                    )
                )
                binding.layoutPost.layoutLikeComment.tvLikeCount.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        26
                    )
                )
                binding.layoutPost.tvViewOption.setOnClickListener(
                    FeedDetailActionClickListener(
                        feed,
                        this,
                        27
                    )
                )
                //share
                binding.layoutPost.layoutLikeComment.tvShare.setOnClickListener(
                    FeedDetailActionClickListener(
                        this,
                        feed,
                        28
                    )
                )
            }
            "CHARITY" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.VISIBLE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                // Hands off to bindCharityFeed, which fills in the donation or wish text.
                bindCharityFeed(feed)
            }
            "DEEDS" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.VISIBLE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                // Deed posts receive the viewer's name for the single-liker case.
                bindDeedFeed(feed, currentUserName)
            }
            "DECEASED" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.VISIBLE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                // Deceased posts receive the viewer's name, shown when only the viewer has given
                // condolences.
                bindFeedDetails(feed, currentUserName)
            }
            "BIRTHDAY" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.VISIBLE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                // Birthday posts read the viewer's name from preferences inside bindBirthdayFeed.
                bindBirthdayFeed(feed)
            }
            "ALBUM" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.VISIBLE
                binding.layoutRecipe.layoutRipple.visibility = View.GONE
                // The viewer's name is passed as the album binder's myId argument.
                bindFeedAlbum(feed, currentUserName)
            }
            "RECIPE" -> {
                binding.layoutDeceased.layoutRipple.visibility = View.GONE
                binding.layoutDeed.layoutRipple.visibility = View.GONE
                binding.layoutCharity.layoutRipple.visibility = View.GONE
                binding.layoutPost.layoutRipple.visibility = View.GONE
                binding.layoutBirthday.layoutRipple.visibility = View.GONE
                binding.layoutAlbum.layoutRipple.visibility = View.GONE
                binding.layoutRecipe.layoutRipple.visibility = View.VISIBLE
                // Recipe posts read the viewer's name from preferences inside bindRecipeFeed.
                bindRecipeFeed(feed)
            }
        }

    }

    /**
     * Binds a "RECIPE" post: poster, a sharing line parsed from an HTML string resource, photo and
     * video counts, the recipe cover image, time and visibility, comment count, like state and
     * text, and listeners for comment, like, share, options, the recipe card and the user's own
     * recipe list.
     */
    @SuppressLint("SetTextI18n")
    fun bindRecipeFeed(feed: Feed) {
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutRecipe.tvPostName.visibility = View.GONE
            binding.layoutRecipe.imgProfile.visibility = View.GONE
        } else {
            binding.layoutRecipe.tvPostName.text = "${feed.firstName} ${feed.lastName}"
            binding.layoutRecipe.imgProfile.visibility = View.VISIBLE
            binding.layoutRecipe.tvPostName.visibility = View.VISIBLE
            binding.layoutRecipe.tvPostTime.visibility = View.VISIBLE
        }

        // Repeats the name binding above. With a first name, the text and avatar are set again
        // with the same values.
        if (feed.firstName.isNullOrEmpty()) {
            binding.layoutRecipe.tvPostName.text = ""
            binding.layoutRecipe.imgProfile.visibility = View.GONE
        } else {
            binding.layoutRecipe.tvPostName.text =
                "${feed.firstName} ${feed.lastName}"
            binding.layoutRecipe.imgProfile.visibility = View.VISIBLE
        }

        binding.layoutRecipe.imgProfile.setImageValues(
            feed.profilePic ?: "",
            feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
        )

        binding.layoutRecipe.txtPostSharing.text =
            Html.fromHtml(getString(R.string.i_am_sharing_my_family_recipe), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        // Counts: 3 photos and 1 video give "3 Photos, 1 Video". A zero photo count with 2 videos
        // leaves ", 2 Videos" with its leading comma. A missing recipe gives "0 Photo, 0 Video",
        // because null is not equal to 0.
        val txtPhoto = if ((feed.recipe?.photo_count ?: 0) > 1) "Photos" else "Photo"
        val txtVideo = if ((feed.recipe?.video_count ?: 0) > 1) "Videos" else "Video"
        val txtPhotoTxt = if (feed.recipe?.photo_count == 0) "" else (feed.recipe?.photo_count ?: 0).toString() + " " + txtPhoto
        val txtVideoTxt = if (feed.recipe?.video_count == 0) "" else ", " + (feed.recipe?.video_count ?: 0).toString() + " " + txtVideo
        binding.layoutRecipe.txtCount.text = txtPhotoTxt + txtVideoTxt

        // Cover URL is a fixed media host followed by the images value. A null recipe or image
        // name is appended as the text "null".
        val imgUrl = "https://media.example/" + feed.recipe?.images
        ImageUtility.loadImage(imgUrl,binding.layoutRecipe.imgRecipe,
            0,preferenceHelper["first_name"],
            preferenceHelper["last_name"])

        if (feed.createdDate.isNotEmpty()) {
            binding.layoutRecipe.tvPostTime.text =
                "${AppUtils.getFormattedTimeDate(feed.createdDate)} ${feed.location ?: ""}"
        }

        binding.layoutRecipe.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            getVisibilityIcon(feed.postVisibility),
            0
        )

        // Same comment-count plural rule as the other binders, with "0 comment" for zero or less.
        binding.layoutRecipe.layoutLikeComment.tvCommentCount.text =
             if (feed.totalComments > 1) "${feed.totalComments} " + getString(R.string.comments) else if (feed.totalComments == 1) "${feed.totalComments} " + getString(
                R.string.comment
            ) else "0 "+ getString(R.string.comment)

        binding.layoutRecipe.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                0
            )
        )
        binding.layoutRecipe.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                1
            )
        )

        // Implementation for loading like, like count, and setting the like drawables
        binding.layoutRecipe.layoutLikeComment.ivLike.setImageResource(
            if (feed.isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border
        )
        binding.layoutRecipe.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (feed.isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        // Enables the like area on every bind, whatever state an earlier like response left it in.
        binding.layoutRecipe.layoutLikeComment.layoutLike.isEnabled = true

        val currentUser = "${preferenceHelper["first_name"]} ${preferenceHelper["last_name"]}"
        // Implementation for loading like, like count, and setting the like drawables
        val lastLikedBy = feed.lastLikedBy
        // Non-zero likes: the viewer alone shows the viewer's name, and a single like by someone
        // else shows lastLikedBy parsed as HTML. Several likes with a last liker read "Ann & 2
        // others" for 3. Anything else shows "1 Like" or "N Likes". Zero likes removes the count
        // with GONE.
        when {
            feed.totalLikes != 0 -> {
                with(binding.layoutRecipe.layoutLikeComment) {
                    // Set the like count text
                    if (feed.totalLikes == 1 && feed.isLiked == 1) {
                        tvLikeCount.text = currentUser
                    } else if (feed.isLiked != 1 && feed.totalLikes == 1 && !lastLikedBy.isNullOrEmpty()) {
                        tvLikeCount.text = Html.fromHtml(lastLikedBy, Html.FROM_HTML_MODE_LEGACY)
                    } else if (!lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                        val othersCount = feed.totalLikes - 1
                        tvLikeCount.text =
                            "$lastLikedBy & $othersCount " + (if (othersCount > 1) "others" else "other")
                    } else {
                        tvLikeCount.text =
                            "${feed.totalLikes}" + (if (feed.totalLikes > 1) " Likes" else " Like")
                    }

                    // Set the TextView visibility to visible
                    tvLikeCount.visibility = View.VISIBLE
                }
            }

            else -> {
                // Special case: hide the TextView if total likes is 0
                binding.layoutRecipe.layoutLikeComment.tvLikeCount.visibility = View.GONE
            }
        }

        // Like taps on the recipe layout go to FeedLikeClickListener with the viewer's name and
        // the number 0.
        binding.layoutRecipe.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                currentUser,
                0
            )
        )
        binding.layoutRecipe.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                2
            )
        )

        binding.layoutRecipe.tvViewOption.setOnClickListener(
            FeedDetailActionClickListener(
                feed,
                this,
                3
            )
        )

        binding.layoutRecipe.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                4
            )
        )
        binding.layoutRecipe.layoutRecipe.setOnClickListener(
            FeedDetailActionClickListener(
                feed,
                this,
                5
            )
        )
        // Tapping the recipe icon uses FeedDetailNavClickListener with the number 1, while the
        // back button uses 0.
        binding.layoutRecipe.imgMyRecipe.setOnClickListener(
            FeedDetailNavClickListener(
                this,
                1
            )
        )
    }


    /**
     * Runs with the inflated binding. It starts PubNub, hides the post until it loads, reads the
     * id extra, observes and starts the friend, chat-list and post requests, observes like
     * responses, and wires the back button.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityFeedDetailBinding
        // The PubNub client is created for "user-<userId>", such as "user-42", before pubNub is
        // read from the application on the next line.
        TrippleApplication.getInstance().initPubNub("user-${userId}")
        pubNub = TrippleApplication.getInstance().pubNub
        // Hidden until handleRippleResponse receives a successful response.
        this.binding.layoutRipple.visibility = View.GONE
        val type = intent.getStringExtra("type")
        feedId = intent.getIntExtra("id",0)

        // friendsData is observed before the fetch starts. The fetch asks for page 1 with a page
        // size of 5000, an empty query and "0" as the last argument.
        chatViewModelLazy.value.friendsData
            .observe(this, Observer(RecipientDataResponseHandler(this)))
        chatViewModelLazy.value.fetchFriends(
            requestParams,
            defaultPage,
            5000,
            query,
            "0"
        )


       // Requests the first 1000 chat channels. channelNames stays empty until this answers, so a
       // share sent earlier checks no existing channels.
       chatViewModel.getChatList(requestParams,
            mapOf("page_no" to 1, "page_size" to 1000)
        )

        // The fetch starts before rippleResponse is observed. LiveData hands a newly added
        // observer its latest value, so an early result still reaches the handler.
        rippleViewModel.fetchRipple(requestParams, feedId)

        rippleViewModel.rippleResponse
            .observe(this,
                Observer(RippleResponseHandler(this)))

        // Like and unlike results come back through this LiveData, which performRippleAction
        // triggers.
        rippleViewModel.rippleActionResponse
            .observe(
                this,
                Observer(
                    RippleActionResponseHandler(this)
                )
            )

        chatViewModel.getChatListResponse()
            .observe(this, Observer(ChatListResponseHandler(this)))

        binding.imgBack.setOnClickListener(
            FeedDetailNavClickListener(
                this,
                0
            )
        )
    }


    /**
     * For each chosen friend, builds a direct channel name, creates the channel when it is not in
     * channelNames, then publishes a share message on it through PubNub. An empty selection does
     * nothing.
     */
    override fun onShareBottomDoneClick(
        selectedList: List<FriendsResult>,
        postType: String,
        postId: Int
    ) {
        if (selectedList.isNotEmpty()) {
            // Message text is the check_this_out string on one line and a share link carrying the
            // post id on the next.
            val text = getString(R.string.check_this_out) + "\nhttps://share.example/?type=ripple&id=$postId"
            friends = selectedList.toMutableList()
            Gson().toJson(selectedList)
            val myUserID = preferenceHelper.get("user_id", 0)
            val firstName = preferenceHelper.get("first_name")

            // One timestamp is taken for the whole batch, so every message and channel created in
            // this call shares it.
            val timeStamp = AppUtils.getTimeStampNanoSeconds()

            for (i in selectedList.indices) {
                var channelName: String
                val members = ArrayList<Int>()
                members.add(myUserID)
                // Members lists the sender first and the recipient second. A null recipient id
                // becomes 0.
                members.add(selectedList[i].id ?: 0)

                // The larger user id comes first, so both users derive the same name: users 42 and
                // 17 get a name ending "_42_17" whoever shares. The non-null assertion means every
                // selected friend must have an id.
                channelName = if (selectedList[i].id!! > myUserID) {
                    (if ("client" == "qa") "QA_channel_" else "channel_") + selectedList[i].id + "_" + myUserID
                } else {
                    (if ("client" == "qa") "QA_channel_" else "channel_") + myUserID + "_" + selectedList[i].id
                }

                // Only the recipient goes in the participants sent with the channel creation
                // request.
                val participants = ArrayList<Int>()
                participants.add(selectedList[i].id ?: 0)

                // Only create the channel if it is not already known
                var createChannel = true
                // Linear search of the names from the last chat-list response. A match skips the
                // creation request.
                if (!channelNames.isNullOrEmpty()) {
                    for (j in channelNames.indices) {
                        if (channelNames[j] == channelName) {
                            createChannel = false
                            break
                        }
                    }
                }
                if (createChannel) {
                    // Creation is only requested, and the publish below is sent without waiting
                    // for it to finish.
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
                // Push payload built from the text, the channel name and the sender id, then
                // passed into the message payload.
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

                // Publishes asynchronously. SendMessageCallback receives the message, this
                // activity and the channel name when PubNub answers.
                pubNub.publish(channelName, messages)
                    .async(SendMessageCallback(messages, this, channelName))
            }
        }
    }

    /**
     * Binds an "ALBUM" post: poster, a sharing line from an HTML string resource, photo and video
     * counts, cover image, time and visibility, comment count, like state and text, and click
     * listeners. Here myId holds the viewer's display name that bindFeed passes in.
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
        // Repeats the name binding. With a first name, the same text and avatar visibility are set
        // again.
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
        // Counts: 4 photos and 2 videos give "4 Photos, 2 Videos". A zero photo count leaves only
        // ", N Videos". A null album gives "0 Photo, 0 Video", because null is not equal to 0.
        val photos =
            if ((feedModel.album?.photo_count ?: 0) > 1) "Photos" else "Photo"
        val videos =
            if ((feedModel.album?.video_count ?: 0) > 1) "Videos" else "Video"
        val photo =
            if (feedModel.album?.photo_count == 0) "" else "${feedModel.album?.photo_count ?: 0} ${photos}"
        val video = if (feedModel.album?.video_count == 0
        ) "" else ", ${feedModel.album?.video_count ?: 0} ${videos}"
        binding.layoutAlbum.txtCount.text =
            photo.plus(video)
        // Cover URL is a fixed host followed by the album's images value. A null album appends
        // "null".
        val urlString = "https://cdn.example/" + feedModel.album?.images
        ImageUtility.loadImage(
            urlString,
            binding.layoutAlbum.imgAlbum,
            0,
            preferenceHelper.get("first_name"),
            preferenceHelper.get("last_name")
        )
        if (feedModel.createdDate.isNotEmpty()) {
            binding.layoutAlbum.tvPostTime.text =
                "${AppUtils.getFormattedTimeDate(feedModel.createdDate)} " + (feedModel.location
                    ?: "")
        }
        binding.layoutAlbum.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            getVisibilityIcon(feedModel.postVisibility),
            0
        )
        // Plural "comments" for more than one, singular for exactly one, "0 comment" otherwise.
        binding.layoutAlbum.layoutLikeComment.tvCommentCount.text =
            if (feedModel.totalComments > 1) (feedModel.totalComments.toString() + " " + getString(
                R.string.comments
            )) else if (feedModel.totalComments == 1) feedModel.totalComments.toString() + " " + getString(
                R.string.comment
            ) else "0" + " " + getString(R.string.comment)

        // The album layout wires its actions through FeedClickListener, and the numbers 3 to 8
        // select actions of that listener.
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
        if (feedModel.totalLikes == 0) {
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.GONE
        }
        // The viewer alone shows myId. A single like whose lastLikedByUserId is the viewer also
        // shows myId; otherwise lastLikedBy, or "1 Likes" when it is null.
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
            // With "Ann" as last liker, 2 likes give "Ann & 1 other" and 5 give "Ann & 4 others".
            val others =
                feedModel.totalLikes - 1
            binding.layoutAlbum.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            with(MiscHelpers) { StringBuilder().append(feedModel.lastLikedBy).append(" & ").append(others)
                    .append(' ').appendToTextView(if (others > 1) "others" else "other", binding.layoutAlbum.layoutLikeComment.tvLikeCount) }
        }
        // Like taps on the album go to FeedLikeClickListener with myId and the number 7.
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
        // Tapping the album icon uses FeedDetailNavClickListener with the number 2.
        binding.layoutAlbum.imgMyAlbum.setOnClickListener(
            FeedDetailNavClickListener(
                this,
                2
            )
        )

    }

    /**
     * Binds a "BIRTHDAY" post: the name line, the birthday as day and month, the avatar, the
     * comment count, like state and count text, and listeners for connect, comment, like, count
     * and share.
     */
    @SuppressLint("SetTextI18n")
    fun bindBirthdayFeed(feed: Feed) {
        // The name text comes from FeedTextHelpers.appendLocation. It is set as the title and also
        // handed to the connect button's listener.
        val name = FeedTextHelpers.appendLocation(feed, StringBuilder(), ' ')
        binding.layoutBirthday.btnConnectPending.setOnClickListener(FeedLikeClickListener(this, name, feed))
        binding.layoutBirthday.txtName.text = name
        binding.layoutBirthday.txtDate.text = AppUtils.getBirthDateMonth(feed.birthDate)
        binding.layoutBirthday.imgUser.setImageValues(
            feed.profilePic ?: "",
            feed.userId,
            feed.firstName,
            feed.lastName,
            feed.isDeceased
        )
        // The when builds a StringBuilder in every branch, and toString turns it into the view's
        // text: 3 gives the count followed by comments, 0 gives "0 comment".
        binding.layoutBirthday.layoutLikeComment.tvCommentCount.text =
            when {
                feed.totalComments > 1 -> {
                    StringBuilder().also { FeedTextHelpers.appendCommentCount(feed, it, ' ') }
                        .append(getString(R.string.comments))
                }
                (feed.totalComments == 1) -> {
                    StringBuilder().also { FeedTextHelpers.appendCommentCount(feed, it, ' ') }
                        .append(getString(R.string.comment))
                }
                else -> {
                    StringBuilder().append("0").append(' ').append(getString(R.string.comment))
                }
            }.toString()
        // Both comment views share the same FeedClickListener number, so tapping either runs the
        // same action.
        binding.layoutBirthday.layoutLikeComment.tvComment.setOnClickListener(FeedClickListener(feed, this, 0))
        binding.layoutBirthday.layoutLikeComment.tvCommentCount.setOnClickListener(FeedClickListener(feed, this, 0))
        val isLiked = feed.isLiked
        binding.layoutBirthday.layoutLikeComment.ivLike.setImageResource(if (isLiked == 1) R.drawable.ic_post_liked_fill else R.drawable.ic_post_like_border)
        binding.layoutBirthday.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this,
                if (isLiked == 1) R.color.ripple_color else R.color.Grey500
            )
        )
        // Viewer's name, shown when the viewer is the only liker and passed to the like listener.
        val fullName = preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
        if (feed.totalLikes == 0) {
            binding.layoutBirthday.layoutLikeComment.tvLikeCount.visibility = View.GONE
        } else {
            val likedBy = feed.lastLikedBy
            // Shows the current user, the last liker (with the number of others) or the plain like count
            binding.layoutBirthday.layoutLikeComment.tvLikeCount.apply {
                // With "Ann" as last liker, 4 likes give "Ann & 3 others". A single like by
                // someone else shows lastLikedBy parsed as HTML. With no last liker, the else
                // branch writes "1 Like" or "N Likes".
                when {
                    feed.totalLikes == 1 && feed.isLiked == 1 -> {
                        setText(fullName)
                    }
                    (feed.isLiked != 1 && feed.totalLikes == 1 && !likedBy.isNullOrEmpty()) -> {
                        setText(Html.fromHtml(feed.lastLikedBy, Html.FROM_HTML_MODE_LEGACY))
                    }
                    (!likedBy.isNullOrEmpty() && feed.totalLikes > 1) -> {
                        val others = feed.totalLikes.minus(1)
                        with(MiscHelpers) { StringBuilder().append(feed.lastLikedBy).append(" & ").append(others)
                                .append(' ').appendToTextView(if (others > 1) "others" else "other", this@apply) }
                    }
                    else -> {
                        with(MiscHelpers) { StringBuilder().append(feed.totalLikes).appendToTextView(if (feed.totalLikes > 1) " Likes" else " Like", this@apply) }
                    }
                }
                // The count is made visible for any non-zero total, whichever text branch ran.
                visibility = View.VISIBLE
            }
        }
        // Like taps on the birthday layout go to FeedLikeClickListener with the viewer's name and
        // the number 6.
        binding.layoutBirthday.layoutLikeComment.layoutLike.setOnClickListener(FeedLikeClickListener(this, feed, fullName, 6))
        binding.layoutBirthday.layoutLikeComment.tvLikeCount.setOnClickListener(FeedClickListener(feed, this, 1))
        binding.layoutBirthday.layoutLikeComment.tvShare.setOnClickListener(FeedClickListener(feed, this, 2))
    }

    // Binds a charity feed's donation, wish, image, comment and like details to the layout.
    @SuppressLint("SetTextI18n")
    fun bindCharityFeed(feed: Feed) {
        // The first name decides the wording: empty means the viewer's own donation, so the
        // sentence uses "You" and the post text is hidden.
        val fName = feed.firstName
        val name: String

        if (fName.isNullOrEmpty()) {
            binding.layoutCharity.tvPostName.visibility = View.VISIBLE
            binding.layoutCharity.imgProfile.visibility = View.GONE
            // name holds HTML markup, with the donor's name in bold. It is later parsed by
            // Html.fromHtml and also passed to the like listener.
            name = "<b>You </b>" + resources.getString(R.string.donated)
            binding.layoutCharity.tvPostText.visibility = View.GONE
            val text = feed.rippleText ?: ""
            binding.layoutCharity.tvPostName.text = text
            binding.layoutCharity.txtCharity.visibility = View.GONE
        } else {
            binding.layoutCharity.tvPostName.text = "${feed.firstName} ${feed.lastName}"
            binding.layoutCharity.imgProfile.visibility = View.VISIBLE
            binding.layoutCharity.tvPostName.visibility = View.VISIBLE
            name = "<b>${feed.firstName} ${feed.lastName}</b> ${getString(R.string.has_donated)}"
            if (TextUtils.isEmpty(feed.rippleText)) {
                binding.layoutCharity.tvPostText.visibility = View.GONE
            } else {
                binding.layoutCharity.tvPostText.visibility = View.VISIBLE
            }
            binding.layoutCharity.tvPostText.text = feed.rippleText
        }
        // Amount text and activity title start empty. If the try block throws part way, they keep
        // whatever value they had reached.
        var AmountOrTime: String? = ""
        var Act_Title: String? = ""
        try {
            val amount = feed.charity?.amount
            // charity must be non-null, since the assertion throws and the catch below swallows
            // it. An amount of "12.5" gives "<b> $12.5</b>" and "12.00" gives "$12", as the "#.##"
            // pattern drops trailing zeros. An amount of "0" or an empty amount switches to the
            // time text.
            if (feed.charity!!.amount != "0" && !feed.charity?.amount.isNullOrEmpty()) {
                val format: NumberFormat = DecimalFormat("#.##")
                AmountOrTime = "<b> $" + format.format(amount!!.toDouble()) + "</b>"
            } else {
                // Hours only gives "3 hrs", minutes only gives "45 mins", and otherwise both parts
                // are joined, as in "2 hrs 30 mins".
                if (!feed.charity?.hours.isNullOrEmpty() && feed.charity?.minutes.isNullOrEmpty()) {
                    AmountOrTime = "<b>" + feed.charity!!.hours + " hrs</b>"
                } else if (feed.charity?.hours.isNullOrEmpty() && !feed.charity?.minutes.isNullOrEmpty()) {
                    AmountOrTime = "<b>" + feed.charity!!.minutes + " mins</b>"

                } else {
                    AmountOrTime =
                        "<b>" + feed.charity!!.hours + " hrs " + feed.charity!!.minutes + " mins</b>"
                }
            }
            // FOUNDATION, COMMUNITY SERVICE and FUNDRAISER quote the text and add the matching
            // label resource. Any other type uses the text alone, and a null text becomes "null".
            if (feed.charity?.type == "FOUNDATION") {
                Act_Title = "'" + feed.charity?.text + "' " + getString(R.string.foundation)
            } else if (feed.charity?.type.equals("COMMUNITY SERVICE")) {
                Act_Title = "'" + feed.charity?.text + "' " + getString(R.string.community_service)

            } else if (feed.charity?.type == "FUNDRAISER") {
                Act_Title = "'" + feed.charity?.text + "' " + getString(R.string.fundraiser)

            } else {
                Act_Title = feed.charity?.text.toString()
            }
            // Full sentence: donor, amount or time, the towards text, and the title in bold,
            // ending with a period.
            binding.layoutCharity.txtCharity.text = Html.fromHtml(
                name + " " + AmountOrTime + " " + resources.getString(R.string.towards) + " <b>" + Act_Title + "</b>.",
                Html.FROM_HTML_MODE_LEGACY
            )
            // For the viewer's own donation, the name view is replaced with a plain sentence built
            // from the same amount and title.
            if (fName.isNullOrEmpty()) {
                binding.layoutCharity.tvPostName.text = Html.fromHtml("You have donated " + AmountOrTime + " towards <b>'" + Act_Title + "'</b>", Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

            }
        } catch (e: Exception) {
            // Any exception is printed and the binding continues, so the charity text may be left
            // unset or partly built.
            e.printStackTrace()
        }

        // WISH posts show the wish area in place of the deeds area. A contribution date marks a
        // fulfilled wish, drawn with the second avatar. Otherwise the creator's wish is drawn with
        // the first avatar.
        if (feed.charity?.type == "WISH") {
            binding.layoutCharity.layoutWish.visibility = View.VISIBLE
            binding.layoutCharity.layoutDeeds.visibility = View.GONE
            if (feed.charity != null && !feed.charity?.contribution_date.isNullOrEmpty()) {
                val profile_pic2 =
                    StringBuilder("https://media.example/").append(feed.charity?.profile_pic).toString()
                val createdByFN: String? = feed.charity?.created_by
                var createdByLN: String? = feed.charity?.created_by
                // A creator name with a space is split on spaces, and its first two words become
                // first and last name, so "Ann Lee" gives "Ann" and "Lee". A name without a space
                // is passed as both first and last name.
                if (feed.charity?.created_by?.contains(" ") == true) {
                    val name2 = feed.charity!!.created_by!!.split(" ")
                    binding.layoutCharity.imgSecond.setImageValues(
                        profile_pic2, feed.charity?.userId, name2[0], name2[1],
                        feed.charity?.isDeceased
                    )
                } else
                    binding.layoutCharity.imgSecond.setImageValues(
                        profile_pic2, feed.charity?.userId, createdByFN, createdByLN,
                        feed.charity?.isDeceased
                    )
                // The star background goes on the first slot here and on the second slot in the
                // other branch.
                binding.layoutCharity.layoutFirst.setBackgroundResource(R.drawable.ic_star_circle)
                binding.layoutCharity.layoutSecond.setBackgroundResource(R.drawable.ic_circle_shadow)
                binding.layoutCharity.imgFirst.visibility = View.GONE
                binding.layoutCharity.imgSecond.visibility = View.VISIBLE
                // Sentence: poster's name, the has_helped_fulfill text, the title in bold, the for
                // text, and the creator's name in bold.
                val append = StringBuilder().append(feed.firstName).append(' ')
                    .append(feed.lastName).append(' ').append(getString(R.string.has_helped_fulfill))
                    .append(" <b>").append(Act_Title).append("</b> ")
                    .append(getString(R.string.for_text)).append(" <b>")
                    .append(feed.charity?.created_by).append("</b>.")

                binding.layoutCharity.txtCharity.text =
                    Html.fromHtml(append.toString(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                val profilePic = "https://media.example/" + feed.profilePic
                binding.layoutCharity.imgFirst.setImageValues(
                    profilePic,
                    feed.userId,
                    feed.firstName,
                    feed.lastName,
                    feed.isDeceased
                )
                binding.layoutCharity.layoutSecond.setBackgroundResource(R.drawable.ic_star_circle)
                binding.layoutCharity.layoutFirst.setBackgroundResource(R.drawable.ic_circle_shadow)
                binding.layoutCharity.imgSecond.visibility = View.GONE
                binding.layoutCharity.imgFirst.visibility = View.VISIBLE

                // Sentence: poster's name, the has_created text and the title in bold.
                val append = StringBuilder().append(feed.firstName).append(' ')
                    .append(feed.lastName).append(' ').append(getString(R.string.has_created))
                    .append(" <b>").append(Act_Title).append("</b> ")
                    .toString()

                binding.layoutCharity.txtCharity.text =
                    Html.fromHtml(append, Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            binding.layoutCharity.layoutWish.visibility = View.GONE
            binding.layoutCharity.layoutDeeds.visibility = View.VISIBLE
        }
        // Deed image URL is a fixed host followed by charity.img, loaded into imgUser for every
        // charity post.
        val deedImg = "https://media.example/" + feed.charity?.img
        ImageUtility.loadImage(deedImg, binding.layoutCharity.imgUser)
        val pic = feed.profilePic ?: ""
        binding.layoutCharity.imgProfile.setImageValues(
            pic,
            feed.userId, feed.firstName, feed.lastName,
            feed.isDeceased
        )
        // Unlike the other binders, the time has no empty-date check and no location.
        binding.layoutCharity.tvPostTime.text =
            AppUtils.getFormattedTimeDate(feed.createdDate)
        binding.layoutCharity.tvPostTime.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            getVisibilityIcon(feed.postVisibility), 0
        )
        // Same comment-count plural rule: over one plural, one singular, otherwise "0 comment".
        binding.layoutCharity.layoutLikeComment.tvCommentCount.text =
            if (feed.totalComments > 1) ("${feed.totalComments} " + getString(R.string.comments)) else {
                if (feed.totalComments == 1) "${feed.totalComments} " + getString(R.string.comment)
                else "0 " + getString(R.string.comment)
            }
        binding.layoutCharity.layoutLikeComment.tvComment.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                12
            )
        )
        binding.layoutCharity.layoutLikeComment.tvCommentCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                13
            )
        )
        binding.layoutCharity.layoutLikeComment.ivLike.setImageResource(
            if (feed.isLiked == 1)
                R.drawable.ic_post_liked_fill
            else
                R.drawable.ic_post_like_border
        )
        binding.layoutCharity.layoutLikeComment.tvLike.setTextColor(
            ContextCompat.getColor(
                this, if (feed.isLiked == 1)
                    R.color.ripple_color
                else
                    R.color.Grey500
            )
        )
        // Zero likes removes the count with GONE. The viewer alone shows the viewer's name, and a
        // single like by someone else shows lastLikedBy. With "Ann" and 3 likes the text is "Ann &
        // 2 others", and otherwise "N Likes".
        if (feed.totalLikes == 0) {
            binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.GONE
        }
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
            binding.layoutCharity.layoutLikeComment.tvLikeCount.text =
                preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
        } else {
            if (feed.totalLikes == 1) {
                binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                binding.layoutCharity.layoutLikeComment.tvLikeCount.text = feed.lastLikedBy
            } else {
                if (!feed.lastLikedBy.isNullOrEmpty() && feed.totalLikes > 1) {
                    val other = StringBuilder().append(feed.lastLikedBy).append(" & ")
                        .append((feed.totalLikes - 1)).append(' ')
                    val txt = if (feed.totalLikes - 1 > 1) "others" else "other"
                    binding.layoutCharity.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                    with(MiscHelpers) { other.appendToTextView(txt, binding.layoutCharity.layoutLikeComment.tvLikeCount) }
                } else
                    binding.layoutCharity.layoutLikeComment.tvLikeCount.text =
                        feed.totalLikes.toString() + " Likes"
            }

        }

        // The like listener gets the HTML name string built above and the number 2.
        binding.layoutCharity.layoutLikeComment.layoutLike.setOnClickListener(
            FeedLikeClickListener(
                this,
                feed,
                name, 2
            )
        )
        binding.layoutCharity.layoutLikeComment.tvLikeCount.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                14
            )
        )
        binding.layoutCharity.tvViewOption.setOnClickListener(
            FeedDetailActionClickListener(
                feed, this,
                15
            )
        )
        binding.layoutCharity.layoutLikeComment.tvShare.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                16
            )
        )

        binding.layoutCharity.layoutCharity.setOnClickListener(
            FeedDetailActionClickListener(
                this,
                feed,
                17
            )
        )
    }

    /**
     * Layout inflated by the base activity, whose binding reaches initUI.
     */
    override fun getLayout(): Int {
        return R.layout.activity_feed_detail
    }

    /**
     * Both launchers are registered in property initializers, which run while the activity is
     * constructed, before it starts, as registerForActivityResult requires. FeedResultCallback
     * gets 1 for comments and 0 for the post editor.
     */
    private val commentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FeedResultCallback(this, 1)
    )
    private val editPostLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FeedResultCallback(this, 0))

    /**
     * Opens the comment screen for a post through FragmentActivity and waits for its result on
     * commentLauncher. It stores feedId first, so a later delete result reports this id.
     */
    fun openPostComments(feedId: Int, commentAdded: Int, feedType: String?) {
        this.feedId = feedId
        val intent = Intent(this, FragmentActivity::class.java).apply {
            putExtra("TO", TargetScreen.RipplePostComment)
            putExtra("POST_ID", feedId)
            putExtra("FEED_TYPE", feedType)
            putExtra("FROM_COMMENT_TYPE", commentAdded)
            putExtra("POST_POSITION", 0)
            // SINGLE_TOP reuses a FragmentActivity already on top of the stack instead of starting
            // a second one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        commentLauncher.launch(intent)
    }

    /**
     * Only "NORMAL" posts open the editor, with the selected post passed as "OBJECT". Other types,
     * or no selected post, do nothing.
     */
    override fun onEditPostClick() {
        if (selectedFeed?.type == "NORMAL") {
            val intent = Intent(this, FragmentActivity::class.java).apply {
                putExtra("TO", TargetScreen.CreatePost)
                putExtra("OBJECT", selectedFeed)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            editPostLauncher.launch(intent)
        }
    }

    /**
     * Asks for confirmation first. deletePost runs only on the delete action, and cancel does
     * nothing.
     */
    override fun onDeletePostClick() {
        DialogUtils.deleteItemDialog(
            context = this@FeedDetailActivity,
            title = R.string.delete_rippple,
            message = R.string.are_you_sure_you_want_to_delete_your_ripple,
            actionDelete = { deletePost() },
            actionCancel = { }
        )
    }


    /**
     * Maps the post's visibility name to its icon. A null or unrecognized value falls back to the
     * public icon.
     */
    fun getVisibilityIcon(name: String?): Int {
        return when (name) {
            "CONNECTIONS" -> R.drawable.ic_feeds_my_connections
            "PRIVATE" -> R.drawable.ic_feeds_only_me
            "FAMILY" -> R.drawable.ic_feeds_my_family
            else -> R.drawable.ic_feeds_public
        }
    }

    /**
     * External sharing is left to AppUtils.sharePost with the post type and id.
     */
    override fun onShareExternal(postType: String, postId: Int) {
        AppUtils.sharePost(this@FeedDetailActivity, postType, postId)
    }

    /**
     * Records the action before sending, so the response handler knows whether to add or remove a
     * like. The cast needs a non-null status. Like sends "LIKE", UnLike sends "UNLIKE", and any
     * other value sends nothing.
     */
    fun performRippleAction(id: Int, status: PostActionType?) {
        postAction = status as PostActionType
        when (status) {
            PostActionType.Like -> {
                rippleViewModel.rippleAction(requestParams, RippleActionRequest(id, "LIKE"))
            }
            PostActionType.UnLike -> {
                rippleViewModel.rippleAction(requestParams, RippleActionRequest(id, "UNLIKE"))
            }
            else -> { }
        }
    }

    /**
     * Makes each tagged user's name in the post text clickable. With no tags or empty text, the
     * plain text is set.
     */
    fun setTagOnTextView(view: TextView, feed: Feed) {
        val tags = if (feed.tags != null) {
            // The cast expects the tags container to hold an ArrayList of UserTag.
            feed.tags?.tags as ArrayList<UserTag>
        } else {
            arrayListOf()
        }

        if (!tags.isNullOrEmpty() && !feed.rippleText.isNullOrEmpty()) {
            // A trailing space is appended, so a tag that ends the text still has a character
            // after it.
            val postMessage = "${feed.rippleText} "
            val spannableString = SpannableString(postMessage)
            val size = tags.size
            for (i in 0 until size) {
                // Tag names are matched literally, not as regular expressions
                val matcher = Pattern.compile(Pattern.quote(tags[i].name!!)).matcher(postMessage)
                while (matcher.find()) {
                    val tagClickableSpan = UserTagClickableSpan(view, tags, i, this)
                    spannableString.setSpan(
                        tagClickableSpan,
                        if (matcher.start() >= 1) matcher.start() - 1 else matcher.start(),
                        matcher.end(),
                        0
                    )
                }
            }
            view.text = spannableString
            // LinkMovementMethod is what makes ClickableSpans react to taps, and the transparent
            // highlight removes the press tint.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.highlightColor = Color.TRANSPARENT
        } else {
            view.text = feed.rippleText
        }
    }

    /**
     * Registers the back callback only on Android 13 and later. On older versions the default back
     * handling stays in place.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    /**
     * Redraws one like row after a like or unlike, using the feed field. The viewer alone shows
     * likeCountText, and any other single like shows lastLikedBy. Zero likes, or no last liker,
     * shows "N Likes" or "N Condolences". Otherwise, with "Ann" and 3 likes, it shows "Ann & 2
     * others", or "Ann & 2 Condolences" for deceased posts.
     */
    @SuppressLint("SetTextI18n")
    fun setLikeCountText(binding: LayoutLikeCommentBinding, likeCountText: String?) {
        if (feed.totalLikes == 0) {
            // Zero likes hides the count and condolence icon with INVISIBLE, and the text set
            // below stays hidden.
            binding.tvLikeCount.isInvisible = true
            binding.imgCondolences.isInvisible = true
        }
        if (feed.isLiked == 1 && feed.totalLikes == 1) {
            binding.tvLikeCount.isVisible = true
            binding.tvLikeCount.text = likeCountText
        } else if (feed.totalLikes == 1) {
            binding.tvLikeCount.isVisible = true
            binding.tvLikeCount.text = feed.lastLikedBy
        } else if (feed.lastLikedBy.isNullOrEmpty() || feed.totalLikes <= 1) {
            binding.tvLikeCount.text = if (feed.type != "DECEASED") "${feed.totalLikes} Likes" else "${feed.totalLikes} Condolences"
        } else {
            val othersCount = feed.totalLikes - 1
            binding.tvLikeCount.isVisible = true
            binding.tvLikeCount.text = if (feed.type != "DECEASED") "${feed.lastLikedBy} & $othersCount ${if (othersCount > 1) "others" else "other"}"
            else "${feed.lastLikedBy} & $othersCount Condolences"
        }
    }

    /**
     * Opens the album detail screen with the album id as the "ALBUM_ID" extra.
     */
    fun goAlbum(albumId: Int) {
        val intent = Intent(this, AlbumDetailActivity::class.java).apply {
            putExtra("ALBUM_ID", albumId)
        }
        startActivity(intent)
    }

    fun goRecipe(recipeId: Int) {
        val intent = Intent(this, RecipeDetailActivity::class.java).apply {
            putExtra("ALBUM_ID", recipeId)
        }
        startActivity(intent)
    }

    /**
     * Opens the user's album list through FragmentActivity, marked as coming from "feed".
     */
    fun goMyAlbum() {
        val intent = Intent(this, FragmentActivity::class.java).putExtra("TO", TargetScreen.Album).putExtra("FROM", "feed")
        startActivity(intent)
    }

    /**
     * Opens the recipe list screen.
     */
    fun goMyRecipe() {
        startActivity(Intent(this, RecipeListActivity::class.java))
    }

    /**
     * Shows a sheet built elsewhere and keeps it as the current sheet. The isVisible check skips
     * showing it when it is already on screen.
     */
    fun onEditDeleteSheetClick(fragment: EditDeleteBottomSheetFragment) {
        this.editDeleteBottomSheet = fragment
        if (!editDeleteBottomSheet.isVisible) {
            editDeleteBottomSheet.show(supportFragmentManager, EditDeleteBottomSheetFragment.TAG)
        }
    }

    /*
   * Edit Delete Bottom Sheet Action Methods
   * */
    fun showEditDeleteSheet(feed: Feed) {
        // The selected post is stored before the sheet opens, so onEditPostClick and deletePost's
        // callers act on it. The sheet is created with true only for "NORMAL" posts.
        selectedFeed = feed
        val isTrue = feed.type == "NORMAL"
        editDeleteBottomSheet = EditDeleteBottomSheetFragment.getInstance(isTrue)
        if (!editDeleteBottomSheet.isVisible) {
            editDeleteBottomSheet.show(supportFragmentManager, EditDeleteBottomSheetFragment.TAG)
        }
    }

    /**
     * Builds a new share sheet with the request params, the loaded friends, the last recipients
     * and the post type and id, then registers this activity for onShareBottomDoneClick and
     * onShareExternal.
     */
    fun showShareSheet(type: String?, postId: Int) {
        shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
            requestParams,
            friendList,
            friends,
            false,
            0, type,
            postId,
            preferenceHelper
        )
        shareRecipientBottomSheet.setUpCallBackForFragments(this)
        // A new instance is not yet added, so this check passes and the sheet is shown.
        if (!shareRecipientBottomSheet.isVisible) {
            shareRecipientBottomSheet.show(supportFragmentManager, ShareRecipientBottomSheetFragment.TAG)
        }
    }
}
