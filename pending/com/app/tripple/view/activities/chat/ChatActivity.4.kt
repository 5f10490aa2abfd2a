package com.app.tripple.view.activities.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.AccessAuthTokenResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.AutoMessageChatResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.view.activities.chat.model.DataMessage
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.ReceiptMessageAction
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.google.gson.Gson
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.history.PNHistoryResult
import java.math.BigDecimal

/**
 * Screen for a one-to-one chat carried over a PubNub channel shared by this user and one other
 * user.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack, ChatAdapter.ChatItemClick,
    ReportSelectListener, PermissionUtils.OnPermissionCallback {

    private lateinit var pubNub: PubNub
    private lateinit var pubNubListener: SubscribeCallback
    private var timeToken: Long = 0
    private lateinit var channelName: String
    private var otherUserPic = ""
    private var fName = ""
    private var isDeceased = "0"
    private var lName = ""
    private var otherId = 0
    private var myId = 0

    private val chatViewModel: ChatModel by lazy { ChatModel() }

    private val viewModel: OtherProfileViewModel by lazy { OtherProfileViewModel() }

    private var userIds = arrayListOf<Int>()

    // chat list
    private var messageList = listOf<ModelChatResponse>()


    private var autoMessageChatList: MutableList<DataMessage> = mutableListOf()


    // fire base access token
    private var accessToken: String? = null

    private lateinit var chatListAdapter: ChatAdapter
    private val headerMap: MutableMap<String, String> = mutableMapOf()


    private val permissionRequired: Array<String> by lazy {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private val permissionUtils: PermissionUtils by lazy { PermissionUtils(this, this) }

    private fun getData() {
        timeToken = intent.getLongExtra("timeToken", 0)
        otherUserPic = intent.getStringExtra("https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image").orEmpty()
        fName = intent.getStringExtra("first_name").orEmpty()
        lName = intent.getStringExtra("last_name").orEmpty()
        isDeceased = intent.getStringExtra("isDeceased") ?: "0"
        // channel name is channel_higherId_lowerId
        channelName = if (otherId > myId) {
            if ("client".contains("qa")) "QA_channel_" + otherId + "_" + myId else "channel_" + otherId + "_" + myId
        } else {
            if ("client".contains("qa")) "QA_channel_" + myId + "_" + otherId else "channel_" + myId + "_" + otherId
        }
        userIds.add(otherId)
        userIds.add(myId)
        // The listener is attached before subscribing so that events from the new subscription
        // reach it.
        pubNub.addListener(pubNubListener)
        pubNub.subscribe(listOf(channelName))
    }

    private fun getOtherAutoChat() {
        // Asks for the first page (page_no 0) with at most 10 entries for the other user.
        val dataBody = mapOf(
            "page_no" to 0,
            "page_size" to 10,
            "other_user_id" to otherId
        )
        chatViewModel.getOtherAutoChatList(headerMap = headerMap, queryOptions = dataBody)
    }

    private fun getOtherAutoMessage() {
        getOtherAutoChat()
        // The request is sent before observing. LiveData still hands its latest value to an
        // observer once it becomes active.
        chatViewModel.otherAutoChatListResponse.observe(this) { response ->
            handleAutoMessageChatList(response)
        }
    }

    private fun addChannelToCGroup() {
        // Each user's channel group is "Gp" plus their id. The channel joins both groups so it is
        // listed for either side. Both results are ignored.
        pubNub.addChannelsToChannelGroup(listOf(channelName), "Gp$myId").async { _, _ -> }
        pubNub.addChannelsToChannelGroup(listOf(channelName), "Gp$otherId").async { _, _ -> }
    }

    private fun handleAccessTokenResponse(it: ApiResponse<AccessAuthTokenResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                accessToken = it.data?.result
                // A null token is stored as an empty string.
                preferenceHelper.put("fcm_access_token", accessToken.orEmpty())
            }
            Status.ERROR -> {
                hideProgress()
            }
            Status.LOADING -> {}
            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun handleAutoMessageChatList(it: ApiResponse<AutoMessageChatResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val dataMessage = it.data?.result?.dataMessage
                if (!dataMessage.isNullOrEmpty()) {
                    // An empty or missing result keeps the previously loaded list.
                    autoMessageChatList = it.data?.result?.dataMessage as MutableList<DataMessage>

                }
            }
            Status.ERROR -> {
                hideProgress()
                // A missing error code counts as 400 and still shows a toast. Codes other than
                // 400, 401 and 500 show nothing.
                when (it.error?.code ?: 400) {
                    400, 401, 500 -> {
                        val msg = it.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(this, msg)
                    }
                }
            }
            Status.LOADING -> showProgress()
            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun createChannel(lastMessage: BigDecimal, lastSenderId: String?, message: String) {
        val membersList = mutableListOf<Int>().apply { add(otherId) }
        val dataBody = CreateBody(
            membersList = membersList,
            lastmsg = message,
            lastmsgtime = lastMessage.toString(),
            lastsenderid = lastSenderId
        )

        // The channel record is only created while no messages are loaded, so only the first
        // message triggers it.
        if (messageList.isEmpty()) chatViewModel.createChannel(dataBody, headerMap = headerMap)
    }

    private fun getAllMessages(
        channelName: String, starttime: Long,
        msg_count: Int, onSuccess: (PNHistoryResult) -> Unit,

    ) {
        pubNub.history(channelName, starttime, null, msg_count, true, true, true)
            .async { result, status ->
                if (!status.error && result != null) {
                    onSuccess(result)
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getMessageAction() {
        val deviceTok = preferenceHelper.get("fcm_token")
        // Registers this device's push token for the channel before loading the message actions.
        updatePushNotificationsOnChannels(listOf(channelName), deviceTok, "")
        pubNub.getMessageActions(channelName).async { result, status ->
            if (!status.error) {
                result?.let {
                    val receiptActions = chatViewModel.pnActionMessage(it.actions)
                    Gson().toJson(receiptActions)
                    val receipt = receiptActions as MutableList<ReceiptMessageAction>
                    if (receipt.isNotEmpty() && messageList.isNotEmpty()) {
                        // Receipts are matched to messages by timetoken, so one message can
                        // collect several receipts.
                        for (i in 0 until messageList.size) {
                            for (j in 0 until receipt.size) {
                                if (messageList[i].chatMessage?.timetoken == receipt[j].messageTimetoken) {
                                    messageList[i].messageAction?.add(receipt[j])
                                    Gson().toJson(messageList[i])
                                    if (::chatListAdapter.isInitialized) {
                                        chatListAdapter.notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                        // A full refresh follows the per-item updates once any receipts exist.
                        if (::chatListAdapter.isInitialized) {
                            chatListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    private fun checkPermission(): Boolean {

        val storageGranted: Boolean
        val cameraGranted: Boolean
        // From Android 11 on, all-files access alone decides both results, and camera and audio
        // are not checked. On older versions storage read/write, camera and audio must all be
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storageGranted = Environment.isExternalStorageManager()
            cameraGranted = storageGranted
        } else {
            storageGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val readPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            cameraGranted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            val recordAudioPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            return storageGranted && readPermission && cameraGranted && recordAudioPermission
        }
        return storageGranted && cameraGranted
    }

    private fun getResponse() {
        chatViewModel.createChannelResponse.observe(this) {
            handleCreateChannelResponse(it)
        }

        chatViewModel.updateChannelResponse.observe(this@ChatActivity) {
            handleUpdateChannelResponse(it)
        }

        viewModel.otherUserAction.observe(this@ChatActivity) {
            handleOtherUserAction(it)
        }
    }

    private fun getThumbnailFromVideo(videoPath: String): Bitmap {
        // Throws if no thumbnail can be produced, because createVideoThumbnail returns null on
        // failure.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND)!!
    }

    private fun getTotalTimeStorage(videoPath: String?): Int {
        return try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(this, Uri.parse(videoPath))
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val milliseconds: Long = time!!.toLong()
            // Keeps only the seconds within the current minute: 125000 ms gives 125000 % 60000 =
            // 5000, then 5.
            val duration = (milliseconds % 60000 / 1000).toString()
            retriever.release()

            duration.toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }


    private fun handleCreateChannelResponse(response: ApiResponse<CreateChannelResponse?>) {
        when (response.status) {
            Status.SUCCESS -> hideProgress()
            Status.LOADING -> {

            }
            Status.ERROR -> {
                hideProgress()
            }
            else -> {
                hideProgress()
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }
}
