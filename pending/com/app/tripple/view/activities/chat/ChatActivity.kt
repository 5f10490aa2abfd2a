package com.app.tripple.view.activities.chat

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Handler
import androidx.activity.viewModels
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.DataMessage
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.ModelMediaAttachment
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ChatReportBottomSheet
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback

class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {
    /**
     * Both delegates ask this activity's ViewModelProvider for ChatModel under the same default
     * key, so viewModel and chatViewModel are one instance, and state set through either is seen
     * by the other.
     */
    private val viewModel by viewModels<ChatModel>()
    val chatViewModel: ChatModel by viewModels()
    private lateinit var binding: ActivityChatBinding
    /**
     * Every message builder passes this to AppUtils.getMessageId, so it must be set before any of
     * them runs, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var pubNub: PubNub
    private var pubNubListener: SubscribeCallback? = null

    private var backPressed = false
    private var bottomSheet: ChatReportBottomSheet? = null

    private var messageList: List<ModelChatResponse>? = null
    private var localChatList: List<ModelChatResponse>? = null
    private var chatListAdapter: ChatAdapter? = null
    private var isDeceased: String? = ""

    /**
     * Each builder reads this right after createChannel, so it must hold a value by then, or the
     * read throws.
     */
    private lateinit var channelName: String
    private var isReply = false
    private var replyName: String? = ""
    private var replyMessage: String? = ""
    private var replyMessageId: String? = ""
    private var replyMessageType: Int = 0
    private var replyPosition: Int = 0

    private var myId: Int = 0
    private var otherId: Int = 0
    private var otherUserPic: String? = null
    private var userIds = ArrayList<Int>()

    private var thumbImg: Bitmap? = null
    private var fileName: String? = null
    private var localMediaUrl: String? = null
    private var mediaAttachment: ModelMediaAttachment? = null
    private var mediaType: Int = 0

    private var autoMessageChatList: List<DataMessage>? = null

    private var dialogAudioOptions: BottomSheetDialog? = null
    private var imageBottomSheet: ImagePickerBottomSheet? = null
    private var imageGallerySheet: BottomSheetDialog? = null
    private var imageSheetType: Int = 0
    /**
     * The image, video and document builders send these as the attachment size. Set them for the
     * current attachment before building, or the values left from an earlier pick go out.
     */
    private var imageHeight: Int = 0
    private var imageWidth: Int = 0

    /**
     * The audio builder sends this field. The video builder takes its own duration parameter,
     * which shadows it.
     */
    private var duration: Int = 0

    private var fileSize: Int = 0

    private var fName: String? = null
    private var lName: String? = null

    private var permissionType: Int = 0
    private var permissionRequestCode: Int = 0
    private var currentRequestCode: Int = 0

    private var mHandler: Handler? = null
    private var mediaPlayer: MediaPlayer? = null
    private var currentPlayingUrl: String? = null
    private var currentPlayingPosition: Int = 0

    private var reportAdapter: ReportAdapter? = null
    private var reportBottomSheetDialog: BottomSheetDialog? = null
    private var reportTypeList: List<ReportTypeResult>? = null
    private var selectedReportType: ReportTypeResult? = null

    private var scrollingToBottom = false
    private var timeToken: Long = 0

    private val imgUriImage: MutableList<String> = ArrayList()
    private var fromPage: String? = null
    private var accessToken: String? = null
    private var otherFcmToken: String? = null
    private val headerMap: Map<String, String> = HashMap()

    // Each builder below opens the channel with the typed text before constructing its payload.
    private fun getAudioMessage(s3Link: String, fileSize: Int): ModelChatResponse {
        val firstName = getPreferenceHelper().get("first_name")
        val lastName = getPreferenceHelper().get("last_name")
        // One reading feeds both createChannel and the payload, so the two carry the same value. A
        // second call here could give them different timestamps.
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName",
        )

        val pushPayload = chatViewModel.pushPayload(
            "Audio", channelName, myId,
        )
        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)

        // The payload gets first_name alone as the sender name, while createChannel above was
        // given "first last".
        return chatViewModel.constructSendAudioPayload(
            fileSize,
            userIds,
            getPreferenceHelper().get("profile_pic_path"),
            0,
            pushNotificationId,
            4,
            lastRead,
            myId,
            getPreferenceHelper().get("first_name"),
            s3Link,
            isReply,
            pushPayload,
            duration,
            channelName
        )
    }

    /**
     * The fileName parameter shadows the field of the same name. Height and width still come from
     * the fields, so a document carries whatever image size was last stored.
     */
    private fun getDocumentMessage(
        s3Link: String, fileName: String, size: Int
    ): ModelChatResponse {
        val firstName = getPreferenceHelper().get("first_name")
        val lastName = getPreferenceHelper().get("last_name")
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName")
        val pushPayload = chatViewModel.pushPayload(
            "Document", channelName, myId,
        )
        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)
        return chatViewModel.constructSendDocumentPayload(
            fileName,
            size,
            userIds,
            getPreferenceHelper().get("profile_pic_path"),
            0,
            pushNotificationId,
            5,
            lastRead,
            myId,
            getPreferenceHelper().get("first_name"),
            s3Link,
            imageHeight,
            imageWidth,
            isReply,
            pushPayload,
            channelName
        )
    }


    private fun getMediaMessage(s3Link: String): ModelChatResponse {
        val firstName = getPreferenceHelper().get("first_name")
        val lastName = getPreferenceHelper().get("last_name")
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName", )

        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)

        val pushPayload = chatViewModel.pushPayload(
            "Image", channelName, myId,
        )

        return chatViewModel.constructSendMediaPayload(
            userIds,
            getPreferenceHelper().get("profile_pic_path"),
            0,
            pushNotificationId,
            2,
            lastRead,
            myId,
            getPreferenceHelper().get("first_name"),
            s3Link,
            imageHeight,
            imageWidth,
            isReply,
            pushPayload,
            channelName
        )
    }

    /**
     * The duration and fileSize parameters shadow the fields of the same names. fileName is still
     * the field, though, so it must be set before this is called.
     */
    private fun getVideoMessage(
        s3Link: String,
        duration: Int,
        imageUrl: String,
        fileSize: Int
    ): ModelChatResponse {
        val firstName = getPreferenceHelper().get("first_name")
        val lastName = getPreferenceHelper().get("last_name")
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName", )

        val pushPayload = chatViewModel.pushPayload(
            "Video", channelName, myId,
        )

        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)

        return chatViewModel.constructSendVideoPayload(
            fileName,
            fileSize,
            userIds,
            getPreferenceHelper().get("profile_pic_path"),
            0,
            pushNotificationId,
            3,
            lastRead,
            myId,
            getPreferenceHelper().get("first_name"),
            s3Link,
            imageHeight,
            imageWidth,
            isReply,
            imageUrl,
            duration,
            pushPayload,
            channelName
        )
    }


}
