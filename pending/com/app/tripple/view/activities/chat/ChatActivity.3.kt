package com.app.tripple.view.activities.chat

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.DataMessage
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.ModelMediaAttachment
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.pubnub.api.PubNub
import org.koin.androidx.viewmodel.ext.android.viewModel

// Chat screen: sends media, documents, audio, video and text messages through PubNub
// and notifies the other user through FCM.
class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick,
    ReportSelectListener, PermissionUtils.OnPermissionCallback {

    lateinit var binding: ActivityChatBinding
    lateinit var channelName: String
    var thumbImg: Bitmap? = null
    var messageList: List<ModelChatResponse> = ArrayList()

    private var duration: Int = 0
    private var fileSize: Int = 0
    val chatViewModel: ChatModel by viewModel()
    private val viewModel: ViewModel by viewModel()

    private var localChatList: MutableList<ModelChatResponse> = ArrayList()
    private var isReply = false
    private var replyMessageType = 0
    private var replyMessage = ""
    private var replyMessageId = ""
    private var replyName = ""
    private var replyPosition = 0
    private var mediaAttachment: ModelMediaAttachment? = null
    private var userIds: ArrayList<Int> = ArrayList()
    private var fileName = ""

    private lateinit var pubNub: PubNub
    var myId = 0
    private var autoMessageChatList: MutableList<DataMessage> = ArrayList()
    private var permissionRequestCode = 100
    private var currentRequestCode: Int = -1

    val imgUriImage: MutableList<String> = ArrayList()
    private var currentPlayingUrl = ""

    private var currentPlayingPosition = -1
    private var fromPage = ""
    private var accessToken = ""
    private var otherFcmToken: String? = ""

    // Storage permissions needed for picking and sending attachments
    private val permissionRequired: Array<String> by lazy {
        // From API 33 (TIRAMISU) storage access is split into per-media read permissions; older
        // releases use the broad external-storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Built once when the activity object is created, so the token here is the value stored at
     * that moment; later changes to "access_token" are not picked up.
     */
    private val headerMap: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private val permissionUtils: PermissionUtils by lazy {
        PermissionUtils(this, permissionRequired, permissionRequestCode, this)
    }

    /**
     * Both launchers are registered as property initializers, which keeps registration before the
     * activity is started. Each appends the returned URI to imgUriImage and ignores cancelled or
     * empty results.
     */
    val startForAudioRecordingResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { audioUri -> imgUriImage.add(audioUri.toString()) }
            }
        }

    private val startForAudioResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { audioUri -> imgUriImage.add(audioUri.toString()) }
            }
        }

    /**
     * Publishes one uploaded file URL. On every path the pending attachment and reply state is
     * then cleared, so the next send starts with no reply and no file metadata.
     */
    private fun sendMediaToPubNub(mediaUrl: String) {
        val senderFirstName = preferenceHelper.get("first_name")
        val senderLastName = preferenceHelper.get("last_name")
        val constructedChatMessage: ModelChatResponse
        // Branch order matters: a PDF is checked first, then audio, and any other URL is sent as
        // an image message.
        if (isFilePdf(mediaUrl)) {
            constructedChatMessage = getDocumentMessage(mediaUrl, fileName, fileSize)
            // The PubNub push payloads are cleared so the other user is notified only through the
            // FCM call below, not a second time by PubNub.
            constructedChatMessage.pn_apns = null
            constructedChatMessage.pn_gcm = null


            // The FCM notification is skipped when the other user's token is null or empty; the
            // message is still published.
            if (!otherFcmToken.isNullOrEmpty()) {

                // All values are strings, as FCM data payloads require; a myId of 42 is sent as
                // "42". Every chat notification here uses type "29".
                val map = mapOf(
                    "body" to "Document",
                    "channel_name" to channelName,
                    "sender_id" to "" + myId,
                    "type" to "29",
                    "title" to "$senderFirstName $senderLastName",
                )

                chatViewModel.sendFcmNotification(otherFcmToken ?: "",
                    "$senderFirstName $senderLastName",
                    "Document",
                    map,
                    accessToken
                )

            }

            // The publish result is ignored; updateTime runs whether or not it succeeded.
            pubNub.publish(channelName, constructedChatMessage).async { _, _ ->
                updateTime()
            }

        } else if (isFileAudio(mediaUrl)) {
            constructedChatMessage = getAudioMessage(mediaUrl, fileSize)
            constructedChatMessage.pn_apns = null
            constructedChatMessage.pn_gcm = null


            if (!otherFcmToken.isNullOrEmpty()) {

                val map = mapOf(
                    "body" to "Audio",
                    "channel_name" to channelName,
                    "sender_id" to  "" + myId,
                    "type" to "29",
                    "title" to "$senderFirstName $senderLastName",
                )

                chatViewModel.sendFcmNotification(otherFcmToken ?: "",
                    "$senderFirstName $senderLastName",
                    "Audio",
                    map,
                    accessToken
                )

            }
            pubNub.publish(channelName, constructedChatMessage).async { _, _ ->
                updateTime()
            }

        } else {
            constructedChatMessage = getMediaMessage(mediaUrl)
            constructedChatMessage.pn_apns = null
            constructedChatMessage.pn_gcm = null
            if (!otherFcmToken.isNullOrEmpty()) {
                val map = mapOf(
                    "body" to "Image",
                    "channel_name" to channelName,
                    "sender_id" to "" + myId,
                    "type" to "29",
                    "title" to "${senderFirstName} ${senderLastName}",
                )


                chatViewModel.sendFcmNotification(otherFcmToken ?: "",
                    "$senderFirstName $senderLastName",
                    "Image",
                    map,
                    accessToken
                )
            }
            pubNub.publish(channelName, constructedChatMessage).async { _, _ ->
                updateTime()
            }

        }
        // This runs right after the publish is queued, not when it completes. That is fine because
        // the message was already built from these fields.
        fileSize = 0
        duration = 0
        fileName = ""
        thumbImg = null
        replyMessage = ""
        replyMessageId = ""
        replyName = ""
        mediaAttachment = null
        replyMessageType = 0
        replyPosition = 0
        isReply = false
    }

    /**
     * Sends the text in sendMsgEdt. The field is read several times, including after publishing
     * for auto-replies, so it must keep its text until this returns.
     */
    private fun sendMessageToPubNub() {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        // The same timestamp goes to createChannel and to the message payload, so both carry
        // identical times.
        val messageTimeStamp =
            AppUtils.getTimeStampNanoSeconds()

        createChannel(
            messageTimeStamp,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName"
        )

        val pushPayloadHelper = chatViewModel.pushPayload(
            binding.sendMsgEdt.text.toString(),
            channelName,
            myId
        )

        val messageIdPresenceBody = AppUtils.getMessageId(
            pubNub,
            myId
        )


        val constructedSendMessage = chatViewModel.constructSendMessagePayload(
            userIds,
            preferenceHelper.get(
                "profile_pic_path"
            ),
            0,
            messageIdPresenceBody,
            1,
            messageTimeStamp,
            myId,
            preferenceHelper.get(
                "first_name"
            ),
            binding.sendMsgEdt.text.toString(),
            isReply,
            pushPayloadHelper,
            channelName
        )
        // Same as for media: the PubNub push fields are cleared and FCM delivers the notification
        // instead.
        constructedSendMessage.pn_apns = null
        constructedSendMessage.pn_gcm = null

        if (!otherFcmToken.isNullOrEmpty()) {
            val map = mapOf(
                "body" to binding.sendMsgEdt.text.toString().trim(),
                "channel_name" to channelName,
                "sender_id" to "" + myId,
                "type" to "29",
                "title" to "$firstName $lastName",
            )


            chatViewModel.sendFcmNotification(
                otherFcmToken ?: "", "$firstName $lastName",
                binding.sendMsgEdt.text.toString(),
                map,
                accessToken
            )

        }
        pubNub.publish(channelName, constructedSendMessage)
            .async { _, status ->
                if (!status.error) {
                    // Only messages that PubNub accepted are added to the local list. updateTime
                    // runs in both cases.
                    localChatList.add(constructedSendMessage)
                }
                updateTime()
            }
        binding.recyclerView.visibility = View.VISIBLE
        // Matching uses trimmed text on both sides and is exact otherwise. Every matching entry
        // sends its reply, so duplicate triggers send several replies.
        if (autoMessageChatList.isNotEmpty()) {
            autoMessageChatList.forEach {
                if (it.message.trim() == binding.sendMsgEdt.text.toString().trim()) {
                    sendAutoReply(it.reply)
                }
            }
        }
        replyMessage = ""
        replyMessageId = ""
        replyName = ""
        mediaAttachment = null
        replyMessageType = 0
        replyPosition = 0
        isReply = false
    }


    /**
     * Expects mImageList[0] to be the video URL and mImageList[1] its thumbnail, so a video needs
     * at least two entries.
     */
    private fun sendVideoPubnub(mImageList: List<String>) {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        // If the first entry is not a video, nothing is published, but the attachment and reply
        // state below is still cleared.
        if (isVideoUrl(mImageList[0])) {
            val constructedVideoChatMessage = getVideoMessage(
                mImageList[0],
                duration,
                mImageList[1],
                fileSize
            )

            constructedVideoChatMessage.pn_apns = null
            constructedVideoChatMessage.pn_gcm = null

            if (!otherFcmToken.isNullOrEmpty()) {

                val map = mapOf(
                    "body" to "Video",
                    "channel_name" to channelName,
                    "sender_id" to "" + myId,
                    "type" to "29",
                    "title" to "$firstName $lastName",
                )


                chatViewModel.sendFcmNotification(otherFcmToken ?: "",
                    "$firstName $lastName",
                    "Video",
                    map,
                    accessToken
                )
            }
            pubNub.publish(channelName, constructedVideoChatMessage).async { _, _ ->
                updateTime()
            }
        }
        fileSize = 0
        duration = 0
        fileName = ""
        thumbImg = null
        replyMessage = ""
        replyMessageId = ""
        replyName = ""
        mediaAttachment = null
        replyMessageType = 0
        replyPosition = 0
        isReply = false
    }


}
