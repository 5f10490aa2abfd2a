package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetail
import com.app.tripple.model.response.other_profile.ReportResponse
import com.app.tripple.model.response.other_profile.ReportTypeResponse
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {

    private var otherId = 0
    var myId = 0
    private var backPressed = false

    lateinit var binding: ActivityChatBinding

    lateinit var channelName: String
    private lateinit var pubNubListener: SubscribeCallback
    private lateinit var pubNub: PubNub

    private var reportTypeList: List<ReportTypeResult>? = null
    lateinit var messageList: List<ModelChatResponse>
    lateinit var chatListAdapter: ChatAdapter
    private lateinit var otherUserPic: String
    private lateinit var userIds: ArrayList<Int>
    private lateinit var fName: String
    private lateinit var lName: String
    private lateinit var isDeceased: String

    /**
     * VIEW MODEL FUNCTION TO GET USER DETAILS
     */
    private fun handleOtherProfileDetails(response: ApiResponse<OtherUserProfileDetail>?) {
        // A null response has no status and falls through to the else branch.
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                otherUserPic = response.data?.result?.profilePic.orEmpty()
                fName = response.data?.result?.firstName.orEmpty()
                lName = response.data?.result?.lastName.orEmpty()
                isDeceased = response.data?.result?.isDeceased ?: "0"
                // Both sides of this check are fixed literals, so the prefix is always "channel_".
                // The higher ID goes first so both users build the same name: myId 7 and otherId
                // 12 give "channel_12_7" on either device. Equal IDs take the else branch, giving
                // "channel_7_7".
                val prefix = if ("client" == "qa") "QA_channel_" else "channel_"
                /**
                 * CREATING PUBNUB CHANNEL NAME FROM BOTH USER IDS, HIGHER ID FIRST
                 */
                channelName = if (otherId > myId) {
                    "$prefix${otherId}_$myId"
                } else {
                    "$prefix${myId}_$otherId"
                }
                // userIds must already be initialised. Each SUCCESS appends both IDs again, so a
                // repeated success leaves duplicates.
                userIds.add(otherId)
                userIds.add(myId)
                // The listener is attached before subscribing so messages arriving right after the
                // subscription are delivered. initListener must have run first, or the lateinit
                // pubNubListener throws.
                pubNub.addListener(pubNubListener)
                pubNub.subscribe(listOf(channelName))
                initUI()
                getMessageAction()
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Only 500, 400 and 401 show the server's message. Any other code shows the
                // generic internal error text.
                if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                    AppUtils.toastError(this, response.error?.message)
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }

            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * VIEW MODEL FUNCTION TO HANDLE OTHER USER ACTION
     */
    private fun handleOtherUserAction(response: ApiResponse<OtherUserActionResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                AppUtils.toastError(this, response.data?.message)
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Unlike the profile handler, codes other than 500, 400 and 401 show nothing here.
                if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                    AppUtils.toastError(this, response.error?.message)
                }
            }

            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * VIEW MODEL FUNCTION TO GET USER REPORT LIST
     */
    private fun handleReportList(response: ApiResponse<ReportTypeResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                reportTypeList = response.data?.result?.list
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                    AppUtils.toastError(this, response.error?.message)
                }
            }

            else -> AppUtils.toastError(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     *
     * VIEW MODEL FUNCTION TO HANDLE UPDATE CHANNEL RESPONSE
     */
    private fun handleUpdateChannelResponse(response: ApiResponse<CreateChannelResponse>) {
        when (response.status) {
            // LOADING is ignored here, so no progress is shown for this call.
            ApiResponse.Status.LOADING -> return
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // When opened from a notification, this goes home instead of returning a result to
                // a caller.
                if (intent.hasExtra("FROM") && (intent.getStringExtra("FROM") == "Notification")) {
                    AppUtils.openHomeActivity(this@ChatActivity, HomeActivity(), true)
                } else {
                    val intent = Intent()
                    intent.putExtra("FROM", "CHAT")
                    intent.putExtra("channelName", channelName)
                    setResult(Activity.RESULT_OK, intent)
                    // The result is always set. The screen only closes if the update was triggered
                    // by a back press.
                    if (backPressed) {
                        finish()
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Clearing the flag lets a later back press retry the update.
                backPressed = false
            }

            else -> {
                hideProgress()
                backPressed = false
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * VIEW MODEL FUNCTION TO REPORT USER
     */
    private fun handleUserReport(response: ApiResponse<ReportResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                reportLayoutVisibility(true)
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                    AppUtils.toastError(this, response.error?.message)
                }
            }

            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onReportSelect(title: String?, id: String?) {
        binding.tvSelectedReason.setVisibility(View.VISIBLE)
        binding.tvReportReason.setVisibility(View.GONE)
        binding.tvSelectedReason.text = title
        // Tapping the chosen reason reopens the reason picker through the original view.
        binding.tvSelectedReason.setOnClickListener { binding.tvReportReason.performClick() }
        AppUtils.hideKeyboard(this)
    }

    /**
     * HIDE REPLY ON CHAT LAYOUT
     */
    private fun hideReplyLayout() {
        binding.replyLayout.setVisibility(View.GONE)
    }


    private fun initListener() {
        pubNubListener = object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {

            }

            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                // Activity-scoped handlers update views, so the PubNub callback work is moved to
                // the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    onMessageReceived(pnMessageResult, this@ChatActivity)
                }
            }

            override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun messageAction(
                pubnub: PubNub, pnMessageActionResult: PNMessageActionResult
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    onMessageActionReceived(this@ChatActivity, pnMessageActionResult)
                }

            }

        }


    }

    private val onAttachClick =
        View.OnClickListener { showAttachTypeSheet() }


    private val onSuggestionOneClick = View.OnClickListener {
        binding.sendMsgEdt.setText(binding.tvSuggestionOne.text)
        // Puts the cursor after the inserted suggestion so typing continues at the end.
        binding.sendMsgEdt.setSelection(binding.sendMsgEdt.length())
        AppUtils.hideKeyboard(this)
    }

    private val onSuggestionTwoClick = View.OnClickListener {
        binding.sendMsgEdt.setText(binding.tvSuggestionTwo.text)
        binding.sendMsgEdt.setSelection(binding.sendMsgEdt.length())
        AppUtils.hideKeyboard(this)
    }

    /**
     * ON BOTTOM SHEET CLICK
     */
    private val onBottomSheetClick: View.OnClickListener =
        View.OnClickListener { showBottomSheet() }

    /**
     * CLICK ACTION TO HIDE THE REPLY LAYOUT
     */
    private val oncloseReplyClick =
        View.OnClickListener { hideReplyLayout() }

    @SuppressLint("NotifyDataSetChanged")
    private fun initializeScrollListener() {
        // Loads the first page: offset 0, 30 messages. Reactions are fetched separately
        // afterwards.
        getAllMessages(channelName, 0, 30, callback = {
            onRecievedMessagesWithoutReactions(
                it,
                recyclerView = binding.recyclerView,
                callback = initializeScrollCallback(chatListener = this@ChatActivity)
            )
        })

        getMessageAction()
    }

    private fun isFileAudio(mediaUrl: String): Boolean {
        // The extension runs from the last '.' to the end. "a/b.mp3" gives ".mp3", but "b.mp3?x=1"
        // gives ".mp3?x=1" and does not match. Matching is case-sensitive, so ".MP3" fails. A URL
        // with no '.' makes lastIndexOf return -1, and substring throws.
        val extension = mediaUrl.substring(mediaUrl.lastIndexOf("."))
        return if (extension.endsWith(".mp3") || extension.endsWith(".m4r") || extension.endsWith(".wav") || extension.endsWith(".m4a")) {
            true
        } else {
            false
        }
    }

    override fun onFileClick(messageUrl: String) {
        // An empty URL shows the no-app message. A non-empty URL that no app can open throws, and
        // that error is shown as try-again.
        if (messageUrl.isNotEmpty()) {
            try {

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(messageUrl))
                startActivity(intent)

            } catch (error: Exception) {
                AppUtils.toastError(this, getString(R.string.plz_try_again))
                return
            }
        } else {
            AppUtils.toastError(this, getString(R.string.no_app_to_open_file))
        }
    }

    override fun onVideoClick(videoUrl: String) {
        CoroutineScope(Job() + Dispatchers.Main).launch {
            AppUtils.pervVideoBitMap = videoUrl.getVideoBitmap()
            VideoPreviewActivity.createIntent(this@ChatActivity, videoUrl = videoUrl)
            overridePendingTransition(
                R.anim.anim_slide_in_left, R.anim.anim_slide_out_left
            )
        }
    }

    private fun isFilePdf(localMediaUrl: String): Boolean {
        // Same extension rule as isFileAudio: it is case-sensitive, a query string breaks the
        // match, and a URL without '.' throws.
        val extension = localMediaUrl.substring(localMediaUrl.lastIndexOf("."))
        return if (extension.endsWith(".pdf")) {
            true
        } else {
            false
        }
    }

    private fun isVideoUrl(localMediaUrl: String): Boolean {
        // Same extension rule as isFileAudio: it is case-sensitive, a query string breaks the
        // match, and a URL without '.' throws.
        val extension = localMediaUrl.substring(localMediaUrl.lastIndexOf("."))
        return if (extension.endsWith(".mp4") || extension.endsWith(".3gp") || extension.endsWith(".mkv") || extension.endsWith(
                ".mov"
            ) || extension.endsWith(".flv") || extension.endsWith(".m4v") || extension.endsWith(
                ".wmv"
            ) || extension.endsWith(".mpeg") || extension.endsWith(".mpg")
        ) {
            // video
            true
        } else {
            false
        }
    }


    override fun onImageClick(imageView: View, bitmapImage: Bitmap) {
        // The bitmap is handed over through a shared field, not an intent extra.
        AppUtils.pervBitMap = bitmapImage
        // implementing a shared element transition on activity
        val intent = Intent(this@ChatActivity, PreviewMediaActivity::class.java)
        // "imageMessages" is the shared-element transition name. The preview screen's view must
        // use the same name for the animation to pair up.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this@ChatActivity, imageView, "imageMessages"
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * NOTIFY CHAT LIST ADAPTER AS AN ITEM ADDED
     */
    internal fun notifyAddMessageToList() {
        // The message must already be appended, so the new item sits at size - 1. For example, a
        // size of 5 notifies index 4.
        chatListAdapter.notifyItemInserted(messageList.size - 1)
        // A size of 1 means this is the channel's first message, so the channel is added to the
        // group once.
        if (messageList.size == 1) {
            addChannelToCGroup()
        }
        // The first message swaps the empty-chat placeholder for the small profile header. Later
        // messages only ensure the list itself is visible.
        when (messageList.size) {
            1 -> {
                binding.layoutNoChat.setVisibility(View.GONE)
                binding.ivProfileSmall.setVisibility(View.VISIBLE)
                binding.tvProfileNameSmall.setVisibility(View.VISIBLE)
            }

            else -> binding.recyclerView.setVisibility(View.VISIBLE)
        }
        scrollRecyclerViewToBottom(binding.recyclerView)

    }


}
