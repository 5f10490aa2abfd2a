/*
 * Runs a one-to-one chat over a PubNub channel named from both user ids: history loads in pages,
 * and new messages and receipts arrive through a subscription listener. Text is published at once.
 * A picked or recorded file is uploaded by FileUploadUtility and published when GetS3CallBack
 * returns its link, and each of these sends then updates the channel record and may send an FCM
 * notification. Fields such as fileSize, duration, fileName and the reply state carry one send and
 * are cleared after it. The options menu drives unfriend, block and report through
 * OtherProfileViewModel.
 */
package com.app.tripple.view.activities.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.model.response.AccessAuthTokenResponse
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetail
import com.app.tripple.model.response.other_profile.ReportResponse
import com.app.tripple.model.response.other_profile.ReportTypeResponse
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.FilePathTemp
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.RecyclerSectionItemDecoration
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.AutoMessageChatResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.view.activities.chat.model.DataMessage
import com.app.tripple.view.activities.chat.model.ModelChatMessage
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.model.response.chat.ChannelMetaDataDetails
import com.app.tripple.view.activities.chat.model.ModelMediaAttachment
import com.app.tripple.view.activities.chat.model.ReceiptMessageAction
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ChatReportBottomSheet
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.beltelio.uwmediapicker.UwMediaPicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushEnvironment
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.weltezo.model.MediaFile
import com.weltezo.view.activity.WelteZoLauncher
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for a one-to-one chat carried over a PubNub channel shared by this user and one other
 * user: sends text, images, video, audio and documents, shows receipts, and lets the user
 * unfriend, block or report the other user.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {
    /**
     * Assigned from the base class in initUI(binding). Every view access in the activity, in its
     * companion helpers and in RecordReceiverImpl goes through this field, so none of them may run
     * before initUI(binding) has assigned it.
     */
    internal lateinit var binding: ActivityChatBinding

    /**
     * Both are Koin view models of this activity: chatViewModel drives the channel record, the
     * message payloads and the FCM notifications; viewModel the other user's profile, the report
     * and the block/unfriend actions.
     */
    val chatViewModel: ChatModel by viewModel()
    private val viewModel: OtherProfileViewModel by viewModel()

    /**
     * Read from TrippleApplication right after initPubNub has built the client for the signed-in
     * user. It is used for history, publishing, message actions, channel groups and push
     * registration, and onDestroy reads it again.
     */
    private lateinit var pubNub: PubNub
    /**
     * Built by initListener, which initUI(binding) calls before either getData or
     * handleOtherProfileDetails adds it to the client. onDestroy removes it.
     */
    private lateinit var pubNubListener: SubscribeCallback

    /**
     * Set to true only by onBackPressed. handleUpdateChannelResponse closes the screen on a
     * successful update only while this is true. An error clears it, so the screen stays open, and
     * the updates that follow later sends do not close it.
     */
    private var backPressed = false
    private lateinit var bottomSheet: ChatReportBottomSheet

    // chat list
    var messageList: MutableList<ModelChatResponse> = ArrayList()
    /**
     * Collects messages this screen sent: a text message once its publish succeeds, and a picked
     * media item as soon as imagesToAct builds its local preview.
     */
    private var localChatList: MutableList<ModelChatResponse> = ArrayList()
    /**
     * Created in initUI() over messageList itself, so changes to that list show after a notify
     * call. Several callers check isInitialized because receipts can arrive before initUI() runs
     * on the profile-fetch path.
     */
    lateinit var chatListAdapter: ChatAdapter
    /**
     * Kept as a string, "0" by default. It comes from the intent extra or from the profile
     * response, and is passed unchanged to the avatar views and the unfriend and block dialogs.
     */
    private var isDeceased: String = "0"

    /**
     * First set in initUI(binding) from the "channelName" extra, or to empty when that extra is
     * missing. getData or handleOtherProfileDetails then replaces it with the id-based name: for
     * myId 12 and otherId 40 that name is channel_40_12.
     */
    lateinit var channelName: String
    /**
     * Reply state. isReply goes into every payload builder, and every send path clears all six
     * fields afterwards, so a reply setting applies to one message at most.
     */
    private var isReply = false
    private var replyName: String = ""
    private var replyMessage: String = ""
    private var replyMessageId: String = ""
    private var replyMessageType: Int = 0
    private var replyPosition: Int = 0

    /**
     * The signed-in user's id from the "user_id" preference, or 0 when it is missing. It is the
     * sender id in outgoing payloads and one half of the channel name.
     */
    var myId: Int = 0
    /**
     * Read from the "other_user_id" extra and defaulting to 0. It is the other half of the channel
     * name, the only member in createChannel, and the target of report, block and unfriend
     * requests.
     */
    private var otherId: Int = 0
    private var otherUserPic: String = ""
    /**
     * Filled with otherId and then myId when the channel is joined, on either init path, and
     * handed to every payload builder as the conversation's members.
     */
    private var userIds = ArrayList<Int>()

    /**
     * The video thumbnail made in imagesToAct or onActivityResult. It is cleared after each media
     * send.
     */
    internal var thumbImg: Bitmap? = null
    /**
     * The last path segment of the picked file, e.g. "/storage/docs/report.pdf" gives
     * "report.pdf". Document and video payloads read it, and it is cleared after each send.
     */
    private var fileName: String = ""
    private var localMediaUrl: String? = null
    private var mediaAttachment: ModelMediaAttachment? = null
    /**
     * Set in imagesToAct to the same codes the builders send as the message type: 2 image, 3
     * video, 4 audio and 5 document. Text messages use 1.
     */
    private var mediaType: Int = 0

    /**
     * Replaced by handleAutoMessageChatList only when the server returns at least one entry.
     * sendMessageToPubNub compares the typed text against each entry's message.
     */
    private var autoMessageChatList: MutableList<DataMessage> = ArrayList()

    private lateinit var dialogAudioOptions: BottomSheetDialog
    private var imageBottomSheet: ImagePickerBottomSheet? = null
    lateinit var imageGallerySheet: BottomSheetDialog
    /**
     * 1 for images and 2 for videos. It is set by openImageSheet and read by pickFromGallery and
     * by the camera branch of onRequestPermissionsResult.
     */
    internal var imageSheetType: Int = 0
    /**
     * Image or thumbnail bounds in pixels, read with inJustDecodeBounds. imagesToAct resets both
     * to 0 before each pick, and they go into the media, video and document payloads.
     */
    private var imageHeight: Int = 0
    private var imageWidth: Int = 0

    /**
     * Length in whole seconds from getTotalTimeStorage, for example 125000 ms gives 125. It is
     * cleared after each media send.
     */
    private var duration: Int = 0

    /**
     * Size in kilobytes, file length divided by 1024 and truncated: 2,500,000 bytes gives 2441. It
     * is cleared after each media send.
     */
    private var fileSize: Int = 0

    /**
     * The other user's first and last name, taken from the intent or from the profile response,
     * and used for headers, dialogs and auto replies.
     */
    private var fName: String = ""
    private var lName: String = ""

    // permission
    private var permissionType: Int = 0
    /**
     * Handed to PermissionUtils as the request code for the storage permission check.
     */
    private var permissionRequestCode = 100
    /**
     * Set to 105 only by openPdfGallery. allPermissionGranted reopens the PDF picker only while it
     * holds 105.
     */
    private var currentRequestCode: Int = 0

    /**
     * A main-looper handler created in initUI(binding). updateSeekBar posts its 15 ms progress
     * ticks through it.
     */
    private var mHandler: Handler? = null
    /**
     * The player used by onAudioPlayClick, kept apart from RecordReceiverImpl.mediaPlayer. Each
     * new play releases the previous one, and onDestroy releases it and sets it to null, which
     * also ends the seek bar ticks.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var currentPlayingUrl: String = ""
    private var currentPlayingPosition: Int = -1

    private lateinit var reportAdapter: ReportAdapter
    private lateinit var reportBottomSheetDialog: BottomSheetDialog
    private var reportTypeList: List<ReportTypeResult>? = null
    private var selectedReportType: ReportTypeResult? = null

    /**
     * A latch so one keyboard opening scrolls the list once rather than on every layout pass.
     * runSetScrollToBottomClick sets and clears it.
     */
    private var scrollingToBottom: Boolean = false
    private var timeToken: Long = 0

    /**
     * Paths handed to FileUploadUtility. Each picker result clears it before adding its own files,
     * so one upload never carries files from an earlier pick.
     */
    internal val imgUriImage = arrayListOf<String>()
    /**
     * From the "fromPage" extra. When non-empty, the screen waits for the profile fetch before
     * building the channel and the UI; when empty, getData and initUI() run at once.
     */
    private var fromPage = ""
    // fire base access token
    private var accessToken: String? = null
    /**
     * From the "other_access_token" extra. While it is empty no FCM notification is sent for any
     * message, while the PubNub publish still goes out.
     */
    private var otherFcmToken: String? = ""

    // audio playback of voice messages
    private lateinit var mRecordReceiverImpl: RecordReceiverImpl
    private var isRelationShipStatus: Boolean = false

    // uploadingImage
    private var selectedImagePath: String? = null

    // Storage permissions needed for picking and sending attachments
    private val permissionRequired: Array<String> by lazy {
        // On Android 13 and later the three granular media permissions are used, on older versions
        // read and write external storage. Both PermissionUtils and onPdfAttachOptionClick check
        // this set.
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
     * Built once when the activity object is constructed, so every API call on this screen sends
     * the access_token stored at that moment, always with language "en".
     */
    private val headerMap: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Always enabled, and it forwards to onBackPressed. Since that override never calls super,
     * forwarding does not re-enter the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * Created on first use, by which time the activity exists. It reports back through
     * allPermissionGranted.
     */
    private val permissionUtils: PermissionUtils by lazy {
        PermissionUtils(this, permissionRequired, permissionRequestCode, this)
    }

    /**
     * Both launchers are registered as property initializers, which keeps registration before the
     * activity is started. A recording and a picked audio file are uploaded by the companion
     * handlers below, and the uploaded URL is published from GetS3CallBack.
     */
    internal val startForAudioRecordingResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAudioRecordingResult(this, result)
        }

    /**
     * Launched by pickAudioFile with a chooser, and its result goes to onAudioResult in the
     * companion.
     */
    private val startForAudioResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAudioResult(this, result)
        }

    // Each builder below opens the channel with the typed text before constructing its payload.
    private fun getAudioMessage(s3Link: String, fileSize: Int): ModelChatResponse {
        // Called twice for a file picked through imagesToAct: once with the local path to build
        // the on-screen item, and again from sendMediaToPubNub with the uploaded link, which is
        // the payload that gets published.
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        // One nanosecond timestamp serves as both the channel record's last_read and the message
        // time, so the two agree.
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName",
        )

        // "Audio" is the push text, in place of message content.
        val pushPayload = chatViewModel.pushPayload(
            "Audio", channelName, myId,
        )
        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)

        // 4 is the audio type code, the same value imagesToAct keeps in mediaType for audio.
        return chatViewModel.constructSendAudioPayload(
            fileSize,
            userIds,
            preferenceHelper.get("profile_pic_path"),
            0,
            pushNotificationId,
            4,
            lastRead,
            myId,
            preferenceHelper.get("first_name"),
            s3Link,
            isReply,
            pushPayload,
            duration,
            channelName
        )
    }

    /**
     * Reads imageHeight and imageWidth as they stand, which are 0 after imagesToAct resets them
     * for a document.
     */
    private fun getDocumentMessage(
        s3Link: String, fileName: String, size: Int
    ): ModelChatResponse {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName")
        val pushPayload = chatViewModel.pushPayload(
            "Document", channelName, myId,
        )
        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)
        // 5 is the document type code, matching mediaType for PDFs.
        return chatViewModel.constructSendDocumentPayload(
            fileName,
            size,
            userIds,
            preferenceHelper.get("profile_pic_path"),
            0,
            pushNotificationId,
            5,
            lastRead,
            myId,
            preferenceHelper.get("first_name"),
            s3Link,
            imageHeight,
            imageWidth,
            isReply,
            pushPayload,
            channelName
        )
    }

    private fun getMediaMessage(s3Link: String): ModelChatResponse {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName", )

        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)

        val pushPayload = chatViewModel.pushPayload(
            "Image", channelName, myId,
        )

        // 2 is the image type code. Every upload that is neither a PDF nor a recognised audio file
        // ends up here through sendMediaToPubNub.
        return chatViewModel.constructSendMediaPayload(
            userIds,
            preferenceHelper.get("profile_pic_path"),
            0,
            pushNotificationId,
            2,
            lastRead,
            myId,
            preferenceHelper.get("first_name"),
            s3Link,
            imageHeight,
            imageWidth,
            isReply,
            pushPayload,
            channelName
        )
    }

    /**
     * The file name comes from the fileName field, not from a parameter. imageUrl is the uploaded
     * thumbnail link, or empty when there is none.
     */
    private fun getVideoMessage(
        s3Link: String,
        duration: Int,
        imageUrl: String,
        fileSize: Int
    ): ModelChatResponse {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        val lastRead = AppUtils.getTimeStampNanoSeconds()

        createChannel(
            lastRead,
            binding.sendMsgEdt.text.toString(),
            "$firstName $lastName", )

        val pushPayload = chatViewModel.pushPayload(
            "Video", channelName, myId,
        )

        val pushNotificationId = AppUtils.getMessageId(pubNub, myId)

        // 3 is the video type code, and duration is in seconds.
        return chatViewModel.constructSendVideoPayload(
            fileName,
            fileSize,
            userIds,
            preferenceHelper.get("profile_pic_path"),
            0,
            pushNotificationId,
            3,
            lastRead,
            myId,
            preferenceHelper.get("first_name"),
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

    /**
     * Order matters here. The client must exist before pubNub is read, initListener must build
     * pubNubListener before getData or the profile handler adds it, and channelName must be set
     * before anything reads it.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityChatBinding
        // As in ChatListActivity: the client is made for the signed-in user before it is read.
        TrippleApplication.instance.initPubNub("user-${preferenceHelper.get("user_id", 0)}")
        pubNub = TrippleApplication.instance.pubNub
        mHandler = Handler(Looper.getMainLooper())
        setUpAudioOptionBottomSheetDialog()
        setUpImageGalleryBottomSheetDialog()
        bottomSheet = ChatReportBottomSheet.getInstance()
        fromPage = intent.getStringExtra("fromPage") ?: ""
        otherId = intent.getIntExtra("other_user_id", 0)
        myId = preferenceHelper.get("user_id", 0)

        // A placeholder until getData or handleOtherProfileDetails replaces it with the id-based
        // name.
        channelName = intent.getStringExtra("channelName") ?: ""

        otherFcmToken = intent.getStringExtra("other_access_token") ?: ""
        initListener()
        // With fromPage set, the channel, the subscription and initUI() wait for the profile
        // response. Otherwise the intent already carries the names and everything starts now.
        if (fromPage.isNotEmpty()) {
            otherId = intent.getIntExtra("other_user_id", 0)
            viewModel.fetchOtherUserProfileDetail(headerMap, otherId)
        } else {
            getData()
            initUI()
        }
        // The observer is registered on both paths, but only the fromPage path starts the fetch
        // whose result it handles.
        viewModel.otherUserProfileDetails.observe(this) { response ->
            handleOtherProfileDetails(response)
        }
        setListeners()
        sendEditActions()
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CHAT_DETAIL_ACTIVITY)

        setScrollToBottom()
        getOtherAutoMessage()
        // On the fromPage path channelName here is still the intent value.
        // handleOtherProfileDetails registers push again for the built name through
        // getMessageAction.
        if (::channelName.isInitialized && channelName.isNotEmpty()) {
            updatePushNotificationsOnChannels(
                listOf(channelName),
                preferenceHelper.get("fcm_token"),
                ""
            )
        }
    }

    /**
     * The callback is added only on Android 13 and later. On older versions the system calls the
     * overridden onBackPressed directly, so both routes reach the same close logic.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }

    /**
     * super is not called, so this does not finish the activity itself; backPressed is set before
     * updateTime runs, and handleUpdateChannelResponse closes the screen once the channel time is
     * saved. A voice message that is playing or paused is stopped and released first.
     */
    override fun onBackPressed() {
        // Check if the audio player is initialized and actually playing or paused
        if (::mRecordReceiverImpl.isInitialized && (mRecordReceiverImpl.isPlaying() || mRecordReceiverImpl.isPauseImpl())
        ) {
            // Release MediaPlayer to stop playback and free resources when back button is pressed
            mRecordReceiverImpl.stopPlayingImpl()
            mRecordReceiverImpl.releaseMediaPlayer()
        }
        backPressed = true
        // If the update fails, handleUpdateChannelResponse clears backPressed and the screen stays
        // open, so a second back press is needed.
        updateTime()
    }

    /**
     * Each return to the screen fetches message actions again, so receipts recorded while the
     * screen was away are attached. launchInside is set to true on every resume.
     */
    override fun onResume() {
        super.onResume()
        preferenceHelper.put("launchInside", true)
        if (::channelName.isInitialized) {
            getMessageAction()
        }
    }

    /**
     * The listener is removed so events for this channel stop reaching the destroyed activity. The
     * push removal result is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        pubNub.removeListener(pubNubListener)
        pubNub.removePushNotificationsFromChannels(
            PNPushType.APNS, listOf(channelName),
            preferenceHelper.get("fcm_token")
        )
            .async { result, status ->
                if (status.error) {
                    Log.d("errorList", "${status.error}")
                } else {
                    Log.d("errorList", "Push notifications disabled for $result")
                }
            }
    }

    /**
     * Code 1001 is the WelteZoLauncher camera or media screen, and code 105 is the PDF picker from
     * openPdfGallery.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == AppCompatActivity.RESULT_OK) {
            imgUriImage.clear()
            // For a picked video the list becomes [video path, thumbnail path]. GetS3CallBack then
            // receives two links and routes them to sendVideoPubnub.
            val mediaList =
                data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as java.util.ArrayList<MediaFile>?
            mediaList?.forEach {
                imgUriImage.add(it.path)
                if (it.isVideo) {
                    thumbImg = getThumbnailFromVideo(imgUriImage[0])
                    if (thumbImg != null) {
                        val fileParent = AppUtils.saveImageThumbnail(thumbImg!!, this)
                        val mainThumb = fileParent!!.absolutePath
                        imgUriImage.add(mainThumb)

                    }
                }
            }

            // The S3 flags are cleared both before the upload call and right after it returns.
            FileUploadUtility.clearS3Flags()
            FileUploadUtility.uploadingImages(
                this,
                imgUriImage,
                this, 1
            )
            FileUploadUtility.clearS3Flags()
        }
        // Unlike imagesToAct, nothing is added to messageList here. The document payload is built
        // and published only when GetS3CallBack returns the uploaded link.
        if (requestCode == 105 && data != null && data.data != null) {
            val path: Uri? = data.data
            imgUriImage.clear()
            val mediaType = FileUtils.getPDFPath(this, path)
            imgUriImage.add(mediaType.toString())
            fileSize = File(imgUriImage[0]).length().div(1024).toInt()
            fileName =
                imgUriImage[0].substring(imgUriImage[0].lastIndexOf('/') + 1, imgUriImage[0].length)
            FileUploadUtility.clearS3Flags()
            FileUploadUtility.uploadingImages(
                this,
                imgUriImage,
                this, 1
            )
            FileUploadUtility.clearS3Flags()
        }
    }

    /**
     * Only request code 102 is handled. Index 0 of grantResults is read as camera and index 1 as
     * storage, and both must be granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            102 -> {
                if (grantResults.isNotEmpty()) {
                    val isCameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val isStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    if (isCameraPermission && isStoragePermission) {
                        // permissionType says what the user asked for: 1 camera screen, 2 gallery,
                        // 3 audio file and 4 recorder. setUpAudioOptionBottomSheetDialog sets it
                        // to 3, and the camera, gallery and record clicks change it.
                        when (permissionType) {
                            1 -> {
                                // For permissionType 1, imageSheetType 1 launches WelteZoLauncher
                                // with false and any other value launches it with true.
                                if (permissionType == 1 && imageSheetType == 1) {
                                    startActivityForResult(
                                        WelteZoLauncher.launchDefaultActivity(
                                            this,
                                            false
                                        ),
                                        1001
                                    )
                                } else {
                                    startActivityForResult(
                                        WelteZoLauncher.launchDefaultActivity(
                                            this,
                                            true
                                        ),
                                        1001
                                    )
                                }
                            }
                            2 -> {
                                pickFromGallery()
                            }
                            3 -> {
                                pickAudioFile()
                            }
                            4 -> {
                                startForAudioRecordingResult.launch(
                                    Intent(
                                        this,
                                        FragmentActivity::class.java
                                    ).putExtra("TO", TargetScreen.AudioRecorder)
                                )
                            }
                        }
                    } else {
                        AppUtils.toastError(
                            this,
                            "Manage External Storage Permission is denied...."
                        )
                    }
                }
            }
        }
    }

    /**
     * The base class inflates this layout and passes the binding to initUI(binding).
     */
    override fun getLayout(): Int {
        return R.layout.activity_chat
    }

    /**
     * Runs once the channel name is final, because initializeScrollListener loads that channel's
     * history and the adapter needs myId to tell own messages apart.
     */
    @SuppressLint("SetTextI18n")
    private fun initUI() {
        initializeScrollListener()
        reportBottomSheet()
        imageBottomSheet = ImagePickerBottomSheet.getInstance(true)
        binding.tvProfileNameSmall.text = "$fName $lName"
        binding.ivProfileSmall.setImageValues(otherUserPic, 0, fName, lName, isDeceased, 0, 0, true)
        binding.imgProfile.setImageValues(otherUserPic, 0, fName, lName, isDeceased, 0, 0, true)
        binding.txtProfileName.text = "$fName $lName"
        binding.txtProfileUserName.text =
            "${fName.lowercase(Locale.ROOT)}${lName.lowercase(Locale.ROOT)}"
        // Returning false from requestChildRectangleOnScreen stops the list from scrolling on its
        // own when a child asks to be brought on screen, so only the explicit scroll calls move
        // it.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean
            ): Boolean {
                return false
            }
        }
        chatListAdapter = ChatAdapter(messageList, myId, this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = chatListAdapter
        // The header is 30sdp tall. A missing chatMetadata or timestamp counts as 0 in both
        // callbacks.
        val itemDecoration = RecyclerSectionItemDecoration(
            resources
                .getDimensionPixelSize(R.dimen._30sdp), true, object : RecyclerSectionItemDecoration.SectionCallback {

                // A date header is shown where a message falls on another day than the one before it
                override fun isSection(position: Int): Boolean {
                    // nextDate holds the timestamp of the item before position, and currentDate
                    // that of the item at position.
                    val nextDate: Long = if (position >= 1) {
                        (messageList.get(position - 1).chatMetadata?.timestamp)?.toLong() ?: 0
                    } else {
                        0
                    }

                    val currentDate: Long = (messageList.get(
                        if (position > 0) {
                            position
                        } else {
                            0
                        }
                    ).chatMetadata?.timestamp)?.toLong() ?: 0

                    val prevDate: Long = (messageList.get(0).chatMetadata?.timestamp)?.toLong() ?: 0

                    // A header is returned only when AppUtils.checkDate rejects the previous and
                    // current timestamps and the current date string also differs from that of the
                    // first message. At position 0 both strings come from the same message, so
                    // they match.
                    return if (position == 0 || AppUtils.checkDate(
                            (nextDate),
                            (currentDate)
                        ).not()
                    ) {
                        (AppUtils.convertLongToDate((currentDate)))
                            .toString() != AppUtils.convertLongToDate((prevDate)).toString()
                    } else {
                        false
                    }
                }

                override fun getSectionHeader(position: Int): CharSequence {
                    val currentDate: Long = if (position >= 1) {
                        (messageList.get(position - 1).chatMetadata?.timestamp)?.toLong() ?: 0
                    } else {
                        0
                    }

                    val nextDate: Long = (messageList.get(
                        if (position > 0) {
                            position
                        } else {
                            0
                        }
                    ).chatMetadata?.timestamp)?.toLong() ?: 0

                    AppUtils.checkDate((currentDate), (nextDate))
                    // The header text is the date of the item at position, and position 0 uses the
                    // first item.
                    return AppUtils.convertLongToDate(nextDate).toString()

                }

            }
        )

        binding.recyclerView.addItemDecoration(itemDecoration)
        // The attach sheet opens only when read storage is already granted. Otherwise the
        // permission is requested and the user must tap again.
        binding.shareImg.setOnClickListener{
            if (PermissionUtils.isReadStorageGranted(this)) {
                showAttachTypeSheet()
            } else {
                PermissionUtils.getReadStoragePermission(this)
            }
        }
        // The suggestion chips only fill the field. The user still taps send, which runs the
        // auto-reply match.
        binding.tvSuggestionOne.setOnClickListener(onSuggestionOneClick)
        binding.tvSuggestionTwo.setOnClickListener(onSuggestionTwoClick)
        // The options button opens the unfriend / block / report sheet.
        binding.imgOption.setOnClickListener(onBottomSheetClick)
        // The cancel button of the reply bar hides it.
        binding.cancelButton.setOnClickListener(oncloseReplyClick)

        // The channel, update and action observers are registered after the UI is built, since
        // their handlers touch views and finish the screen.
        getResponse()
    }

    /**
     * Reads the other user's picture, names and deceased flag from the intent, then builds the
     * channel name. For myId 12 and otherId 40 that is channel_40_12, and the same pair always
     * gives the same name whichever side opens it.
     */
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
        // The listener is added before subscribing, so the first events of the subscription
        // already have a receiver.
        pubNub.addListener(pubNubListener)
        pubNub.subscribe(listOf(channelName))
    }

    /**
     * PubNub calls these methods off the main thread, so messages and message actions are handed
     * to a main-thread coroutine before the handlers touch messageList or views. Status and
     * presence events are received but not acted on.
     */
    private fun initListener() {
        pubNubListener = object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) {

            }

            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                CoroutineScope(Dispatchers.Main).launch {
                    IncomingMessageHandler(pnMessageResult, this@ChatActivity)()
                }
            }

            override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun messageAction(
                pubnub: PubNub, pnMessageActionResult: PNMessageActionResult
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    IncomingMessageActionHandler(this@ChatActivity, pnMessageActionResult)()
                }

            }

        }


    }

    /**
     * The FCM access token is requested up front. Until its response arrives, accessToken is null
     * in any notification sent.
     */
    @SuppressLint("SetTextI18n")
    private fun setListeners() {
        chatViewModel.getAccessToken(headerMap)
        chatViewModel.getAccessTokenResponse().observe(this) { response ->
            handleAccessTokenResponse(response)
        }
        binding.apply {
            imgBack.setOnClickListener { onBackClick(this@ChatActivity, it) }
            sendMessage.setOnClickListener { onSendClick(this@ChatActivity, it) }
        }
    }

    /**
     * handleUpdateChannelResponse is the step that closes the screen after a back press, so this
     * observer must be in place before any updateTime call.
     */
    private fun getResponse() {
        chatViewModel.getCreateChannelResponse().observe(this) {
            handleCreateChannelResponse(it)
        }

        chatViewModel.getUpdateChannelResponse().observe(this@ChatActivity) {
            handleUpdateChannelResponse(it)
        }

        viewModel.otherUserAction.observe(this@ChatActivity) {
            handleOtherUserAction(it)
        }
    }

    val onAttachClick =
        View.OnClickListener { showAttachTypeSheet() }

    /**
     * The cursor goes to the end of the copied text and the keyboard is hidden.
     */
    val onSuggestionOneClick = View.OnClickListener {
        binding.sendMsgEdt.setText(binding.tvSuggestionOne.text)
        binding.sendMsgEdt.setSelection(binding.sendMsgEdt.length())
        AppUtils.hideKeyboard(this)
    }

    val onSuggestionTwoClick = View.OnClickListener {
        binding.sendMsgEdt.setText(binding.tvSuggestionTwo.text)
        binding.sendMsgEdt.setSelection(binding.sendMsgEdt.length())
        AppUtils.hideKeyboard(this)
    }

    /**
     * ON BOTTOM SHEET CLICK
     */
    val onBottomSheetClick: View.OnClickListener =
        View.OnClickListener { showBottomSheet() }

    /**
     * CLICK ACTION TO HIDE THE REPLY LAYOUT
     */
    val oncloseReplyClick =
        View.OnClickListener { hideReplyLayout() }

    /**
     * HIDE REPLY ON CHAT LAYOUT
     */
    private fun hideReplyLayout() {
        // Only the bar is hidden. The reply fields are cleared by the send paths, not here.
        binding.replyLayout.setVisibility(View.GONE)
    }

    /**
     * Keeps the list at its newest message when the soft keyboard opens: LayoutListener kind 0
     * runs runSetScrollToBottomClick on every layout pass.
     */
    private fun setScrollToBottom() {
        // The listener stays attached for the activity's whole life.
        val activityView = binding.recyclerView
        activityView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(activityView, 0, this))
    }

    // show the send button only while the message field has text
    private fun sendEditActions() {
        // The button shows for any non-empty text, while onSendClick trims first, so text made
        // only of spaces shows the button but sends nothing.
        with(binding) {
            var afterTxt: String
            sendMsgEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                    p0?.let {
                        sendMessage.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    afterTxt = p0.toString()
                }


            })

        }


    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initializeScrollListener() {
        // The first request asks for 30 messages from timetoken 0. Each page goes through
        // onRecievedMessagesWithoutReactions and then scrolls the list to the bottom.
        getAllMessages(channelName, 0, 30, callback = {
            onRecievedMessagesWithoutReactions(
                it,
                recyclerView = binding.recyclerView,
                callback = initializeScrollCallback(chatListener = this@ChatActivity)
            )
        })

        // Both calls are asynchronous. If the actions return before any page, messageList is still
        // empty and no receipt is attached, so the fetches from onResume and
        // handleOtherProfileDetails fill them in later.
        getMessageAction()
    }

    /**
     * One page of history: each entry becomes a chat item stamped with its timetoken, entries
     * without chatMetadata are dropped, and the rest are appended in order.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onRecievedMessagesWithoutReactions(
        result: PNHistoryResult,
        recyclerView: RecyclerView,
        callback: () -> Unit
    ) {
        // Each history entry becomes a chat item carrying the channel name, and its timetoken goes
        // on both the item and its chatMessage. Receipts are matched on that chatMessage timetoken
        // later.
        val page = result.messages.map { item ->
            chatViewModel.pnMessageResultToMessageModel(item.entry).also {
                it.channelname = channelName
                it.timetoken = item.timetoken
                it.chatMessage?.timetoken = item.timetoken
            }
        }.toMutableList()
        page.removeAll(NoChatMetadataFilter)
        messageList.addAll(page)
        // The whole list is redrawn once per page rather than item by item.
        recyclerView.adapter?.notifyDataSetChanged()
        callback()
    }

    /**
     * After a page is shown, the list scrolls to its newest message.
     */
    private fun initializeScrollCallback(chatListener: ChatActivity): () -> Unit = {
        chatListener.scrollRecyclerViewToBottom(chatListener.binding.recyclerView)
    }

    /**
     * MessageHistoryPageCallback hands each non-empty page to callback and asks for the next one from the
     * newest timetoken seen; an empty page or an error ends the paging and shows the list or the
     * empty-chat layout.
     */
    internal fun getAllMessages(
        channelName: String, starttime: Long,
        msg_count: Int, callback: (PNHistoryResult) -> Unit,

    ) {
        // The positional flags of PubNub history ask for reverse (oldest-first) order, timetokens
        // and meta. The timetokens are what let each entry be stamped and the next page start from
        // the newest one seen.
        pubNub.history(channelName, starttime, null, msg_count, true, true, true)
            .async(MessageHistoryPageCallback(callback, starttime, this, channelName, msg_count))
    }

    /**
     * Registers push for the channel again, then attaches every receipt to the message whose
     * chatMessage timetoken matches. A receipt is added only when no action already in that
     * message serialises to the same JSON, so repeated fetches add nothing twice.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getMessageAction() {
        val deviceTok = preferenceHelper.get("fcm_token")
        updatePushNotificationsOnChannels(listOf(channelName), deviceTok, "")
        pubNub.getMessageActions(channelName).async { result, status ->
            if (!status.error) runOnUiThread {
                result?.let {
                    val receiptActions = chatViewModel.pnActionMessage(it.actions)
                    Gson().toJson(receiptActions)
                    val receipt = receiptActions as MutableList<ReceiptMessageAction>
                    if (receipt.isNotEmpty() && messageList.isNotEmpty()) {
                        for (i in 0 until messageList.size) {
                            for (j in 0 until receipt.size) {
                                // A message whose messageAction list is null never gets receipts
                                // here, because the null-safe none() then yields null and the
                                // comparison with true fails.
                                if (messageList[i].chatMessage?.timetoken == receipt[j].messageTimetoken &&
                                    messageList[i].messageAction?.none { Gson().toJson(it) == Gson().toJson(receipt[j]) } == true
                                ) {
                                    messageList[i].messageAction?.add(receipt[j])
                                    Gson().toJson(messageList[i])
                                    // The adapter may not exist yet on the profile-fetch path, so
                                    // each notify is guarded.
                                    if (::chatListAdapter.isInitialized) {
                                        chatListAdapter.notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                        if (::chatListAdapter.isInitialized) {
                            chatListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for the first page, up to 10 entries, of auto messages set by the other user.
     */
    private fun getOtherAutoChat() {
        val dataBody = mapOf(
            "page_no" to 0,
            "page_size" to 10,
            "other_user_id" to otherId
        )
        chatViewModel.getOtherAutoChatList(headerMap, dataBody)
    }

    private fun getOtherAutoMessage() {
        getOtherAutoChat()
        // The observer is registered right after the request. LiveData delivers its latest value
        // to a new active observer, so a fast response is not lost.
        chatViewModel.getOtherAutoChatListResponse().observe(this) { response ->
            handleAutoMessageChatList(response)
        }
    }

    /**
     * Adds the channel to one group per member, e.g. Gp12 and Gp40 for users 12 and 40. The
     * results are ignored.
     */
    internal fun addChannelToCGroup() {
        pubNub.addChannelsToChannelGroup(listOf(channelName), "Gp$myId").async { _, _ -> }
        pubNub.addChannelsToChannelGroup(listOf(channelName), "Gp$otherId").async { _, _ -> }
    }

    /** Both members of the chat, which the chat inbox (ChatListActivity) reads from a channel's last message. */
    private fun channelDetails() = ChannelMetaDataDetails(myId, otherId, preferenceHelper.get("profile_pic_path"), otherUserPic,
        preferenceHelper.get("first_name"), preferenceHelper.get("last_name"), fName, lName)

    /**
     * Callers pass the message time, the typed text and the sender's full name, which the channel
     * record keeps as last_read, message and title.
     */
    private fun createChannel(lastRead: BigDecimal, message: String, title: String) {
        // Only the other user is listed as a member.
        val membersList = mutableListOf<Int>().apply { add(otherId) }
        val dataBody = CreateBody(
            membersList,
            title,
            lastRead.toString(),
            message
        )

        // The record is created only while no message is on screen. Once history has loaded
        // messages, or a preview has been added, later sends skip the call.
        if (messageList.isEmpty()) chatViewModel.createChannel(dataBody, headerMap)
    }

    internal fun updateTime() {
        // Runs after each publish completes and on a system back press. The response goes to
        // handleUpdateChannelResponse, which sets the result and may close the screen.
        updateChannel(AppUtils.getTimeStampNanoSecondsWithoutDecimal())
    }

    internal fun updateChannel(timestamp: Long) {
        val body = UpdateChannelBody(
            channelName,
            timestamp.toString()
        )

        chatViewModel.updateChannel(body, headerMap)

    }

    /**
     * The removal runs for any non-null oldToken and is skipped only for null. Registration always
     * uses FCM on the production environment, and the audit result is ignored.
     */
    private fun updatePushNotificationsOnChannels(
        channels: List<String>,
        deviceToken: String,
        oldToken: String?
    ) {
        if (oldToken != null) {
            pubNub.removeAllPushNotificationsFromDeviceWithPushToken(
                PNPushType.FCM,
                oldToken,
                null, PNPushEnvironment.PRODUCTION
            ).async { _, _ -> }
        }
        pubNub
            .addPushNotificationsOnChannels(
                PNPushType.FCM,
                channels,
                deviceToken,
                null, PNPushEnvironment.PRODUCTION
            )
            .async { _, _ -> }

        pubNub
            .auditPushChannelProvisions(
                PNPushType.FCM,
                deviceToken
            )
            .async { _, _ -> }
    }

    /**
     * NOTIFY CHAT LIST ADAPTER AS AN ITEM ADDED
     */
    internal fun notifyAddMessageToList() {
        // Expects the new message to have just been appended as the last item.
        chatListAdapter.notifyItemInserted(messageList.size - 1)
        // The first message in an empty conversation adds the channel to both members' groups and
        // swaps the empty-chat layout for the header avatar and name.
        if (messageList.size == 1) {
            addChannelToCGroup()
        }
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

    //scroll the chat recycler
    internal fun scrollRecyclerViewToBottom(recyclerView: RecyclerView) {
        // Every caller passes binding.recyclerView, so the count read here and the list scrolled
        // are the same. With 30 items it scrolls to position 29, and with none it does nothing.
        val adapter = recyclerView.adapter
        if (adapter != null) {
            adapter.itemCount.takeIf { it > 0 }?.let {
                binding.recyclerView.scrollToPosition(it - 1)
            }

        }
    }

    /**
     * VIEW MODEL FUNCTION TO GET USER DETAILS
     */
    private fun handleOtherProfileDetails(response: ApiResponse<OtherUserProfileDetail>?) {
        // On success this does what getData does for the direct path: store the names, build the
        // channel name, record both ids, subscribe, build the UI and fetch receipts. For codes
        // 500, 400 and 401 the server message is shown, and any other code shows the generic
        // error.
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
                // "client" never equals "qa", so the prefix is "channel_", the same name getData
                // builds.
                val prefix = if ("client" == "qa") "QA_channel_" else "channel_"
                /**
                 * CREATING PUBNUB CHANNEL NAME FROM BOTH USER IDS, HIGHER ID FIRST
                 */
                channelName = if (otherId > myId) {
                    "$prefix${otherId}_$myId"
                } else {
                    "$prefix${myId}_$otherId"
                }
                userIds.add(otherId)
                userIds.add(myId)
                pubNub.addListener(pubNubListener)
                pubNub.subscribe(listOf(channelName))
                initUI()
                getMessageAction()
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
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
     * The token is kept for FCM sends and saved under "fcm_access_token". An error leaves it null
     * without a message.
     */
    private fun handleAccessTokenResponse(it: ApiResponse<AccessAuthTokenResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                accessToken = it.data?.result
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

    /**
     * An empty or missing list leaves the previous auto messages in place. On error a missing code
     * counts as 400, so a message is shown, while other codes such as 404 show nothing.
     */
    private fun handleAutoMessageChatList(it: ApiResponse<AutoMessageChatResponse>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgress()
                val dataMessage = it.data?.result?.dataMessage
                if (!dataMessage.isNullOrEmpty()) {
                    autoMessageChatList = it.data?.result?.dataMessage as MutableList<DataMessage>

                }
            }
            Status.ERROR -> {
                hideProgress()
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

    /**
     * Both success and error only hide progress, so a failed create is not reported to the user.
     */
    private fun handleCreateChannelResponse(response: ApiResponse<CreateChannelResponse>) {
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

    /**
     *
     * VIEW MODEL FUNCTION TO HANDLE UPDATE CHANNEL RESPONSE
     */
    private fun handleUpdateChannelResponse(response: ApiResponse<CreateChannelResponse>) {
        // Loading returns without touching the progress view.
        when (response.status) {
            ApiResponse.Status.LOADING -> return
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // When opened from a notification, a back press goes home instead of returning a
                // result to a caller.
                if (backPressed && intent.hasExtra("FROM") && (intent.getStringExtra("FROM") == "Notification")) {
                    AppUtils.openHomeActivity(this@ChatActivity, HomeActivity(), true)
                } else {
                    // The result carries FROM=CHAT and the channel name. It is set on every
                    // successful update, including those after sends, so the caller receives it
                    // whenever the screen later closes.
                    val intent = Intent()
                    intent.putExtra("FROM", "CHAT")
                    intent.putExtra("channelName", channelName)
                    setResult(Activity.RESULT_OK, intent)
                    if (backPressed) {
                        finish()
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Clearing the flag keeps the screen open after a failed back-press update, and
                // keeps later successful updates from closing it.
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
     * VIEW MODEL FUNCTION TO HANDLE OTHER USER ACTION
     */
    private fun handleOtherUserAction(response: ApiResponse<OtherUserActionResponse>) {
        // On success the server's message is shown through toastError. On error only codes 500,
        // 400 and 401 show anything.
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                AppUtils.toastError(this, response.data?.message)
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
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
        // The list is kept for openReportSheet. If the sheet opens before this succeeds, it is
        // shown with a null list.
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
     * VIEW MODEL FUNCTION TO REPORT USER
     */
    private fun handleUserReport(response: ApiResponse<ReportResponse>) {
        // On success the sheet switches from the form to the success layout.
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

    /**
     * Every step reads sendMsgEdt directly, so this must run before the field is cleared.
     * onSendClick clears it only after this returns. The message is not added to messageList here.
     */
    private fun sendMessageToPubNub() {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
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
        // With pn_apns and pn_gcm set to null, the published message carries no PubNub push
        // payload, and the other user is notified by sendFcmNotification below instead.
        constructedSendMessage.pn_apns = null
        constructedSendMessage.pn_gcm = null
        constructedSendMessage.channelDetails = channelDetails()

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
        // Only a successful publish adds the message to localChatList, but updateTime runs either
        // way.
        pubNub.publish(channelName, constructedSendMessage)
            .async { _, status ->
                if (!status.error) {
                    localChatList.add(constructedSendMessage)
                }
                updateTime()
            }
        binding.recyclerView.visibility = View.VISIBLE
        // The match is exact after trimming and is case-sensitive. With an entry "Hi" whose reply
        // is "Hello", typing "Hi " sends the reply, while "hi" does not.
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
     * Publishes the stored reply as if the other user sent it: the sender is otherId, with fName
     * and otherUserPic. It runs while the typed text is still in the field, which the push payload
     * reads.
     */
    private fun sendAutoReply(reply: String) {
        val messageTimeToken = AppUtils.getTimeStampNanoSeconds()
        createChannel(messageTimeToken, reply,"$fName $lName")
        // The reply state is cleared before the payload is built, so the auto reply always goes
        // out with isReply false.
        if (isReply) {
            replyMessage = ""
            replyMessageId = ""
            replyName = ""
            replyMessageType = 0
            replyPosition = 0
            isReply = false
        }
        val timeToken = AppUtils.getMessageId(pubNub, myId)
        val pubInfo = chatViewModel.pushPayload(binding.sendMsgEdt.text.toString(), channelName, myId)
        val message = chatViewModel.constructSendMessagePayload(
            userIds,
            otherUserPic,
            0,
            timeToken,
            1,
            messageTimeToken,
            otherId,
            fName,
            reply,
            isReply = isReply,
            pubInfo,
            channelName
        )

        message.pn_apns = null
        message.pn_gcm = null
        message.channelDetails = channelDetails()
        if (otherFcmToken.isNullOrEmpty().not()) {
            val data = mapOf(
                "body" to reply.trim(),
                "channel_name" to channelName,
                "sender_id" to myId.toString(),
                "type" to "29",
                "title" to "$fName $lName",
                "first_name" to fName,
                "last_name" to lName,
                "sender_fcm" to preferenceHelper.get("fcm_token")
            )
            chatViewModel.sendFcmNotification(
                otherFcmToken ?: "",
                "$fName $lName",
                reply,
                data,
                accessToken
            )
        }
        pubNub.publish(
            channelName,
            message
        ).async { _, status ->
            if (!status.error) {
                // Unlike a typed message, the auto reply is added to messageList and shown as soon
                // as its publish succeeds.
                runOnUiThread {
                    messageList.add(message)
                    chatListAdapter.notifyItemInserted(messageList.size - 1)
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
     * Chooses the payload by extension: .pdf builds a document, a known audio extension builds
     * audio, and anything else is sent as an image. Each branch clears the push keys, adds the
     * channel details, sends the matching FCM label when a token exists, and publishes with
     * updateTime on completion, whatever the outcome.
     */
    private fun sendMediaToPubNub(mediaUrl: String) {
        val senderFirstName = preferenceHelper.get("first_name")
        val senderLastName = preferenceHelper.get("last_name")
        val constructedChatMessage: ModelChatResponse
        if (isFilePdf(mediaUrl)) {
            constructedChatMessage = getDocumentMessage(mediaUrl, fileName, fileSize)
            constructedChatMessage.pn_apns = null
            constructedChatMessage.pn_gcm = null
            constructedChatMessage.channelDetails = channelDetails()


            if (!otherFcmToken.isNullOrEmpty()) {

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

            pubNub.publish(channelName, constructedChatMessage).async { _, _ ->
                updateTime()
            }

        } else if (isFileAudio(mediaUrl)) {
            constructedChatMessage = getAudioMessage(mediaUrl, fileSize)
            constructedChatMessage.pn_apns = null
            constructedChatMessage.pn_gcm = null
            constructedChatMessage.channelDetails = channelDetails()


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
            constructedChatMessage.channelDetails = channelDetails()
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
        // The payload is already built, so the per-send fields are cleared right away and the next
        // pick starts from zero.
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
     * Expects index 1 to hold the thumbnail link or the empty string GetS3CallBack adds. When the
     * first link is not a video nothing is published, yet the fields are still cleared.
     */
    private fun sendVideoPubnub(mImageList: List<String>) {
        val firstName = preferenceHelper.get("first_name")
        val lastName = preferenceHelper.get("last_name")
        if (isVideoUrl(mImageList[0])) {
            val constructedVideoChatMessage = getVideoMessage(
                mImageList[0],
                duration,
                mImageList[1],
                fileSize
            )

            constructedVideoChatMessage.pn_apns = null
            constructedVideoChatMessage.pn_gcm = null
            constructedVideoChatMessage.channelDetails = channelDetails()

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

    /**
     * Builds an on-screen preview from the local path and adds it at once, then uploads the files.
     * The published payload is built later, from the uploaded links, in GetS3CallBack.
     */
    override fun imagesToAct(data: List<String>) {
        // The upload list may gain the video thumbnail below, so a copy is extended.
        val files: MutableList<String?> = ArrayList(data)
        imageHeight = 0
        imageWidth = 0
        localMediaUrl = files[0]!!
        val message = when {
            // The checks run in order, PDF, then video, then audio, with images as the fallback,
            // so "clip.mp4" is sent as a video and "photo.jpg" as an image.
            isFilePdf(localMediaUrl!!) -> {
                mediaType = 5
                fileSize = (File(localMediaUrl!!).length() / 1024).toInt()
                fileName = localMediaUrl!!.substring(localMediaUrl!!.lastIndexOf('/') + 1, localMediaUrl!!.length)
                getDocumentMessage(localMediaUrl!!, fileName, fileSize)
            }

            isVideoUrl(localMediaUrl!!) -> {
                mediaType = 3
                val thumb = getThumbnailFromVideo(localMediaUrl!!)
                thumbImg = thumb
                var thumbImageName : String? = null
                if(thumb != null){
                    AppUtils.saveImageThumbnail(thumb, this)?.absolutePath.also {
                        thumbImageName = it
                    }
                }
                // The thumbnail path, when one was made, is appended after the video path.
                // GetS3CallBack sends a video uploaded without one with an empty thumbnail.
                thumbImageName?.let { files.add(it) }
                fileSize = (File(localMediaUrl!!).length() / 1024).toInt()
                duration = getTotalTimeStorage(localMediaUrl!!)
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // The bounds come from the thumbnail file, not from the video.
                BitmapFactory.decodeFile(thumbImageName, options)
                imageHeight = options.outHeight
                imageWidth = options.outWidth
                // The preview has no thumbnail link yet, so an empty string is passed.
                getVideoMessage(localMediaUrl!!, duration, "", fileSize)

            }

            isFileAudio(localMediaUrl!!) -> {
                mediaType = 4
                fileSize = (File(localMediaUrl!!).length() / 1024).toInt()
                duration = getTotalTimeStorage(localMediaUrl!!)
                fileName =
                    localMediaUrl!!.substring(localMediaUrl!!.lastIndexOf('/') + 1, localMediaUrl!!.length)
                getAudioMessage(localMediaUrl!!, fileSize)
            }

            else -> {
                mediaType = 2
                // Only the bounds are decoded, so a 1280 by 720 photo gives imageWidth 1280 and
                // imageHeight 720 without loading its pixels.
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                val file: File? = localMediaUrl?.let { it1 -> File(it1) }
                BitmapFactory.decodeFile(file?.absolutePath, options)
                imageHeight = options.outHeight
                imageWidth = options.outWidth
                getMediaMessage(localMediaUrl!!)
            }
        }
        localChatList.add(message)
        messageList.add(message)
        notifyAddMessageToList()
        FileUploadUtility.clearS3Flags()
        // files was created as an ArrayList just above, so this cast holds.
        FileUploadUtility.uploadingImages(
            this,
            files as ArrayList<String>,
            this,
            1
        )
    }

    /**
     * With two or more links, an audio first link goes to sendMediaToPubNub and anything else goes
     * to sendVideoPubnub with the whole list. With one link, audio or any non-video goes to
     * sendMediaToPubNub, and a video goes to sendVideoPubnub with an empty thumbnail appended. So
     * [a.pdf] is sent as a document, [v.mp4, t.jpg] as a video, and [v.mp4] as a video with no
     * thumbnail.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        if (mImageList!!.size > 1 ) {
            if (isFileAudio(mImageList[0])) {
                sendMediaToPubNub(mImageList[0])
            } else {
                isVideoUrl(mImageList[0])
                sendVideoPubnub(mImageList)
            }
        } else {
            if (isFileAudio(mImageList[0]) || !isVideoUrl(mImageList[0])) {
                sendMediaToPubNub(mImageList[0])
            } else {
                sendVideoPubnub(mImageList + "")
            }
        }
    }

    override fun onProgress(index: Int, bytesWritten: Long, totalBytes: Long, file: String) {

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    //send readMessage
    internal fun sendReadMessage(timeToken: Long?, channelId: String) {
        // The receipt is added on the message's timetoken. When that is null, the current time in
        // milliseconds is used.
        val stMessageID = timeToken ?: System.currentTimeMillis()
        pubNub.run {
            addMessageAction(
                channelId,
                PNMessageAction("receipt", "message_read", stMessageID)

            ).async(SendReadMessageCallback)
        }
    }

    //send delivered message to show message delivered
    private fun sendDeliveredMessage(timeToken: Long?, channelId: String) {
        // Same as sendReadMessage, with the value "message_delivered".
        val stMessageID = timeToken ?: System.currentTimeMillis()

        pubNub.run {
            addMessageAction(
                channelId,
                PNMessageAction("receipt", "message_delivered", stMessageID)

            ).async(SendDeliveredMessageCallback)

        }
    }

    // marks the message with the given time token as deleted for this channel
    private fun setDeleteMessage(timeToken: Long?) {
        // Deletion is recorded as a receipt action on the message, and the message itself stays in
        // channel history.
        pubNub.addMessageAction(
            channelName,
            PNMessageAction("receipt", "message_deleted", timeToken ?: System.currentTimeMillis())
        ).async { _, _ -> }
    }

    /**
     * The extension is everything from the last dot, and the match is case-sensitive: "song.MP3"
     * does not count as audio, and "/a.b/file" gives ".b/file", which matches nothing.
     */
    private fun isFileAudio(mediaUrl: String): Boolean {
        val extension = mediaUrl.substring(mediaUrl.lastIndexOf("."))
        return if (extension.endsWith(".mp3") || extension.endsWith(".m4r") || extension.endsWith(".wav") || extension.endsWith(".m4a")) {
            true
        } else {
            false
        }
    }

    /**
     * Works the same way as isFileAudio, for ".pdf" only.
     */
    private fun isFilePdf(localMediaUrl: String): Boolean {
        val extension = localMediaUrl.substring(localMediaUrl.lastIndexOf("."))
        return if (extension.endsWith(".pdf")) {
            true
        } else {
            false
        }
    }

    /**
     * Works the same way as isFileAudio, with nine video extensions.
     */
    private fun isVideoUrl(localMediaUrl: String): Boolean {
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

    private fun getThumbnailFromVideo(videoPath: String): Bitmap? {
        // Returns null if no thumbnail can be produced, because createVideoThumbnail returns null
        // on failure.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND)
    }

    /**
     * Any failure returns 0, including a file with no duration metadata, since time!! then throws
     * inside the try. The retriever is released in every case.
     */
    private fun getTotalTimeStorage(videoPath: String?): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(this, Uri.parse(videoPath))
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val milliseconds: Long = time!!.toLong()
            // Converts to whole seconds: 125000 ms gives 125.
            val duration = (milliseconds / 1000).toString()

            duration.toInt()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        } finally {
            retriever.release()
        }
    }

    /**
     * VideoPlayerActivity shows all three kinds. contentType 2 is used for images, 1 for videos
     * and 3 for audio.
     */
    override fun onImageClick(mediaUrl: String) {
        val i = Intent(this, VideoPlayerActivity::class.java)
        i.putExtra("imageUrl", mediaUrl)
        i.putExtra("contentType", 2)
        startActivity(i)
    }

    override fun onVideoPlayClick(videoUrl: String) {
        val i = Intent(this, VideoPlayerActivity::class.java)
        i.putExtra("videoUrl", videoUrl)
        i.putExtra("contentType", 1)
        startActivity(i)
    }

    override fun onAudioPlay(mediaUrl: String) {
        val i = Intent(this, VideoPlayerActivity::class.java)
        i.putExtra("videoUrl", mediaUrl)
        i.putExtra("contentType", 3)
        startActivity(i)
    }

    /**
     * A missing viewer app throws inside the try and is only printed. Request code 23 has no
     * branch in onActivityResult.
     */
    override fun onDocumentClick(documentUrl: String) {
        if (!TextUtils.isEmpty(documentUrl)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(documentUrl)
                startActivityForResult(intent, 23)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An empty URL shows the no-app message, and a failure to start the viewer shows the try-again
     * message.
     */
    fun onFileClick(messageUrl: String) {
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

    /**
     * Replaces any earlier player, then prepares the new one with prepare(), which is synchronous,
     * so this call waits until the source is ready before the seek bar and time text are set up.
     */
    @SuppressLint("SetTextI18n")
    @Throws(IOException::class)
    override fun onAudioPlayClick(
        audioUrl: String,
        imgPlayAudio: ImageView,
        seekBar: SeekBar,
        imgPauseAudio: ImageView,
        txtTime: TextView,
        position: Int,
    ) {
        val activity = this
        currentPlayingUrl = audioUrl
        currentPlayingPosition = position
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setDataSource(audioUrl)
        }

        mediaPlayer?.prepare()
        // The 99 limit holds only until onAudioPrepared sets the maximum to the duration in
        // milliseconds. From then on, seek bar progress is a position in milliseconds.
        seekBar.max = 99
        seekBar.progress = 0
        txtTime.text = AppUtils.msToTimer(mediaPlayer?.duration!!.toLong())
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                txtTime.text = AppUtils.msToTimer(mediaPlayer!!.currentPosition.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The progress value is used as a position in milliseconds, which matches once the
                // maximum equals the duration.
                mediaPlayer?.seekTo(seekBar.progress)
            }
        })
        mediaPlayer?.setOnCompletionListener {
            onAudioCompleted(
                seekBar,
                activity,
                txtTime,
                imgPauseAudio,
                imgPlayAudio,
                it
            )
        }

        mediaPlayer?.setOnPreparedListener {
            onAudioPrepared(
                activity,
                imgPauseAudio,
                imgPlayAudio,
                seekBar,
                it
            )
        }
    }

    override fun onAudioPauseClick(
        audioUrl: String,
        imgPlayAudio: ImageView,
        seekBar: SeekBar,
        imgPauseAudio: ImageView,
        txtTime: TextView,
        position: Int,
    ) {

    }

    override fun onAudioClick() {
    }

    /**
     * Marks the message deleted by its timetoken and leaves the list alone. Any removal from the
     * list depends on the incoming message action.
     */
    override fun onDeleteItem(position: Int, chatMessage: ModelChatMessage?) {
        setDeleteMessage(chatMessage?.timetoken)
    }

    /**
     * Strips the share prefix, then needs "http" in the text plus a numeric id and a non-empty
     * type from the query. Keywords in the URL are checked before the type, so a link ending
     * "?id=7&type=ripple" with no keyword opens FeedDetailActivity with id 7 and type ripple, and
     * a missing or non-numeric id opens nothing.
     */
    override fun onLinkClick(url: String) {
        val newURl = url.replace("Check this out: \n", "")
        if (url.contains("http") && !TextUtils.isEmpty(url) && url != "null" && url != "null") {
            val commId = AppUtils.getQueryString(newURl.replace("Check this out:\n", ""), "id")
                .toString().toIntOrNull() ?: 0
            val serviceType =
                AppUtils.getQueryString(newURl.replace("Check this out:\n", ""), "type") ?: ""

            if (commId != 0 && serviceType.isNotEmpty()) {
                val intent = when {
                    url.contains("Foundation") -> Intent(
                        this,
                        FoundationDetailActivity::class.java
                    )
                    url.contains("fundraiser") -> Intent(
                        this,
                        FundraiserDetailActivity::class.java
                    )
                    url.contains("community_service") -> Intent(
                        this,
                        CommunitiesServiceDetailActivity::class.java
                    )
                    url.contains("wish") -> Intent(this, NewWishDetailActivity::class.java)

                    serviceType.contains("ripple", true) -> Intent(
                        this,
                        FeedDetailActivity::class.java
                    )
                    serviceType.contains("deeds", true) -> Intent(
                        this,
                        FeedDetailActivity::class.java
                    )
                    serviceType.contains("NORMAL", true) -> Intent(
                        this,
                        FeedDetailActivity::class.java
                    )

                    else -> null
                }
                intent?.apply {
                    putExtra("id", commId)
                    putExtra("type", serviceType)
                    startActivity(this)
                }
            }
        }

    }

    /**
     * Reposts itself every 15 ms while mediaPlayer is non-null, and stops once onDestroy has
     * released it and set it to null.
     */
    private fun updateSeekBar(playSeekBar: SeekBar) {
        // Update seekbar based on current audio position
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    val currentPosition =
                        mediaPlayer?.currentPosition?.toLong() ?: 0
                    playSeekBar.progress = currentPosition.toInt()
                    mHandler?.postDelayed(this, 15) // Update seekbar every 15 milliseconds
                }
            }
        }, 15)
    }

    // show Attachment options
    private fun showAttachTypeSheet() {
        // A new sheet is built on each tap, opened fully expanded, with four options that each
        // close it before acting.
        val attachBottomSheet =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        attachBottomSheet.setContentView(
            R.layout.bottom_sheet_chat_attach
        )
        attachBottomSheet.dismissWithAnimation = true
        attachBottomSheet.behavior?.isFitToContents = true
        attachBottomSheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        attachBottomSheet.setCanceledOnTouchOutside(true)

        val imageAttach =
            attachBottomSheet.findViewById<TextView>(R.id.txtImage)
        val videoAttach =
            attachBottomSheet.findViewById<TextView>(R.id.txtVideo)
        val audioAttach =
            attachBottomSheet.findViewById<TextView>(R.id.txtAudio)
        val pdfAttach = attachBottomSheet.findViewById<TextView>(R.id.txtPdf)

        onAudioAttachClick(attachBottomSheet, audioAttach)
        onPdfAttachClick(attachBottomSheet, pdfAttach)
        onImageAttachClick(attachBottomSheet, imageAttach)
        onVideoAttachClick(attachBottomSheet, videoAttach)

        attachBottomSheet.show()
    }

    private fun onPdfAttachClick(attachBottomSheet: BottomSheetDialog, pdfAttach: TextView?) {
        pdfAttach?.setOnClickListener { onPdfAttachOptionClick(this, attachBottomSheet, it) }
    }

    private fun onImageAttachClick(attachBottomSheet: BottomSheetDialog, imageAttach: TextView?) {
        imageAttach?.setOnClickListener { onImageAttachOptionClick(this, attachBottomSheet, it) }
    }

    private fun onVideoAttachClick(attachBottomSheet: BottomSheetDialog, videoAttach: TextView?) {
        videoAttach?.setOnClickListener { onVideoAttachOptionClick(this, attachBottomSheet, it) }
    }

    private fun onAudioAttachClick(attachBottomSheet: BottomSheetDialog, audioAttach: TextView?) {
        audioAttach?.setOnClickListener { onAudioAttachOptionClick(this, attachBottomSheet, it) }
    }

    // open audio sheet
    private fun openAudioSheet() {
        // Shows the one sheet built in setUpAudioOptionBottomSheetDialog, unless it is already
        // open.
        if (!dialogAudioOptions.isShowing) {
            dialogAudioOptions.show()
        }
    }

    //open image
    private fun openImageGallery() {
        openImageSheet(1)
    }

    //open image sheet
    private fun openImageSheet(type: Int) {
        // The type must be stored before the sheet opens, because its camera and gallery choices
        // read it.
        imageSheetType = type
        if (!imageGallerySheet.isShowing) {
            imageGallerySheet.show()
        }
    }

    /**
     * The result comes back to onActivityResult under code 105, where the URI is turned into a
     * file path and uploaded.
     */
    private fun openPdfGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        currentRequestCode = 105
        startActivityForResult(intent, 105)

    }

    //Video Gallery
    private fun openVideoGallery() {
        openImageSheet(2)
    }

    //    Audio file picker
    internal fun pickAudioFile() {
        // The chooser result goes to startForAudioResult and then to onAudioResult.
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val intent1 = Intent.createChooser(intent, "Select Audio")
        startForAudioResult.launch(intent1)
    }

    //open image and video gallery when selected from dialog
    private fun pickFromGallery() {
        // Runs only once storagePermission reports every permission granted. It picks one item
        // from a three-column grid, compresses images to at most 1280 by 720 JPEG at quality 85
        // into the app's Pictures folder, and uses the image or video gallery according to
        // imageSheetType.
        storagePermission {

            val externalPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
            if (imageSheetType == 1) {
                UwMediaPicker.with(this)
                    .setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)
                    .setGridColumnCount(3)
                    .setMaxSelectableMediaCount(1)
                    .setLightStatusBar(true)
                    .enableImageCompression(true)
                    .setCompressionMaxWidth(1280f)
                    .setCompressionMaxHeight(720f)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setCompressionQuality(85)
                    .setCompressedFileDestinationPath(externalPath)
                    .launch(ImagePickCallback(this))
            } else {
                UwMediaPicker.with(this)
                    .setGalleryMode(UwMediaPicker.GalleryMode.VideoGallery)
                    .setGridColumnCount(3)
                    .setMaxSelectableMediaCount(1)
                    .setLightStatusBar(true)
                    .enableImageCompression(true)
                    .setCompressionMaxWidth(1280f)
                    .setCompressionMaxHeight(720f)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setCompressionQuality(85)
                    .setCompressedFileDestinationPath(externalPath)
                    .launch(VideoPickCallback(this))
            }
        }

    }

    /**
     * The sheet is built once at start-up and only shown or dismissed afterwards.
     */
    private fun setUpAudioOptionBottomSheetDialog() {
        dialogAudioOptions =
            DialogUtils.bottomSheetDialog(this, R.layout.bottom_sheet_audio_options)

        dialogAudioOptions.dismissWithAnimation = true

        dialogAudioOptions.findViewById<TextView>(R.id.tv_record_audio)?.setOnClickListener {
            onRecordAudioClick(view = it)
        }

        // permissionType is set to 3 here at setup time, not when the option is tapped.
        permissionType = 3

        dialogAudioOptions.findViewById<TextView>(R.id.tv_from_device)?.setOnClickListener {
            onFromDeviceAudioClick(
                view = it
            )
        }
    }

    /**
     * The recorder screen is FragmentActivity opened with TO set to AudioRecorder. Its result
     * reaches onAudioRecordingResult, which reads AUDIO_PATH.
     */
    fun onRecordAudioClick(view: View) {
        dialogAudioOptions.dismiss()

        permissionType = 4
        storagePermission {
            startForAudioRecordingResult.launch(
                Intent(
                    this,
                    FragmentActivity::class.java
                ).putExtra("TO", TargetScreen.AudioRecorder)
            )
        }
    }

    fun onFromDeviceAudioClick(view: View) {
        dialogAudioOptions.dismiss()

        // PickAudioFileAction(this) is the callback run once storagePermission reports all
        // permissions granted.
        storagePermission(PickAudioFileAction(this))
    }

    /**
     * The camera and gallery choices both read imageSheetType, set by openImageSheet before the
     * sheet was shown.
     */
    private fun setUpImageGalleryBottomSheetDialog() {
        imageGallerySheet =
            DialogUtils.bottomSheetDialog(this, R.layout.bottom_sheet_image_options)

        imageGallerySheet.dismissWithAnimation = true

        imageGallerySheet.findViewById<TextView>(R.id.txtCancel)?.setOnClickListener {
            onImageCancelClick(
                dialog = imageGallerySheet,
                view = it
            )
        }

        imageGallerySheet.findViewById<TextView>(R.id.txtCamera)?.setOnClickListener {
            onImageCameraClick(
                view = it
            )
        }

        imageGallerySheet.findViewById<TextView>(R.id.txtGallery)?.setOnClickListener {
            onImageGalleryClick(
                view = it
            )
        }
    }

    fun onImageCancelClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    fun onImageCameraClick(view: View) {
        imageGallerySheet.dismiss()
        permissionType = 1

        // ImageGalleryLaunchAction(this) runs only when every requested permission is granted.
        storagePermission(ImageGalleryLaunchAction(this))
    }

    fun onImageGalleryClick(view: View) {
        permissionType = 2
        imageGallerySheet.dismiss()
        // pickFromGallery asks for permissions itself before opening the picker.
        pickFromGallery()
    }

    /**
     * PermissionUtils calls this after a grant. Only the PDF flow resumes, and only when
     * openPdfGallery has set currentRequestCode before.
     */
    override fun allPermissionGranted() {
        if (currentRequestCode == 105) {
            openPdfGallery()
        }
    }

    /**
     * Asks for a different set on each Android range and runs callback only when every permission
     * in that set is granted. If any is permanently denied, a dialog explains why the permission
     * is needed. A partial grant does nothing.
     */
    private fun storagePermission(callback: () -> Unit) {
        val sdkVersion = Build.VERSION.SDK_INT
        // Android 13+
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS
            ).withListener(
                object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(
                        permission: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.isAnyPermissionPermanentlyDenied!!) {
                            DialogUtils.permissionDialog(
                                this@ChatActivity,
                                getString(R.string.permission_required),
                                getString(R.string.storage_permission_required),
                                {}
                            )
                        } else if (report.areAllPermissionsGranted()) {
                            callback()
                        }
                    }
                }
            ).check()
        }
        // Android 11 to Android 12
        else if (sdkVersion < Build.VERSION_CODES.TIRAMISU && sdkVersion >= Build.VERSION_CODES.R) {
            // With all-files access already granted, only microphone and camera are requested.
            // Otherwise only read storage is asked for.
            if (checkPermission()) {
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    ).withListener(
                        object : MultiplePermissionsListener {
                            override fun onPermissionRationaleShouldBeShown(
                                permission: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }

                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                if (report?.isAnyPermissionPermanentlyDenied!!) {
                                    AppUtils.toastError(this@ChatActivity, report.toString())
                                    DialogUtils.permissionDialog(
                                        this@ChatActivity,
                                        getString(R.string.permission_required),
                                        getString(R.string.storage_permission_required),
                                        {}
                                    )
                                } else if (report.areAllPermissionsGranted()) {
                                    callback()
                                }
                            }
                        }
                    ).withErrorListener { }
                    .check()
            } else {

                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE

                    ).withListener(
                        object : MultiplePermissionsListener {
                            override fun onPermissionRationaleShouldBeShown(
                                permission: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }

                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                if (report?.isAnyPermissionPermanentlyDenied!!) {
                                    AppUtils.toastError(this@ChatActivity, report.toString())
                                    DialogUtils.permissionDialog(
                                        this@ChatActivity,
                                        getString(R.string.permission_required),
                                        getString(R.string.storage_permission_required),
                                        {}
                                    )
                                } else if (report.areAllPermissionsGranted()) {
                                    callback()
                                }
                            }
                        }
                    ).check()
            }

        }
        // Android 10 and below
        else {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ).withListener(
                object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(
                        permission: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token?.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.isAnyPermissionPermanentlyDenied!!) {
                            AppUtils.toastError(this@ChatActivity, report.toString())
                            DialogUtils.permissionDialog(
                                this@ChatActivity,
                                getString(R.string.permission_required),
                                getString(R.string.storage_permission_required),
                                {}
                            )
                        } else if (report.areAllPermissionsGranted()) {
                            callback()
                        }
                    }
                }
            ).check()
        }
    }

    /**
     * storagePermission calls this only on Android 11 and 12, where both values come from
     * isExternalStorageManager. The branch below that range checks four runtime permissions.
     */
    private fun checkPermission(): Boolean {

        val storageGranted: Boolean
        val cameraGranted: Boolean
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

    /**
     * A new sheet is built on each tap, and each of its three options closes it before acting.
     */
    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottom_sheet_chat_friend)
        dialog.dismissWithAnimation = true
        dialog.behavior?.isFitToContents = true
        dialog.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCanceledOnTouchOutside(true)

        val unFriend = dialog.findViewById<TextView>(R.id.txtUnfriend)
        val block = dialog.findViewById<TextView>(R.id.txtBlockUser)
        val report = dialog.findViewById<TextView>(R.id.txtReportUser)

        onUnfriendClick(dialog, unFriend)
        onBlockClick(dialog, block)
        onReportClick(dialog, report)

        dialog.show()
    }

    // for reporting
    private fun onReportClick(categoryBottomSheet: BottomSheetDialog, report: TextView?) {
        report?.setOnClickListener { onReportOptionClick(this, categoryBottomSheet, it) }
    }

    // for removing friend
    private fun onUnfriendClick(categoryBottomSheet: BottomSheetDialog, unFriend: TextView?) {
        unFriend?.setOnClickListener { onUnfriendOptionClick(this, categoryBottomSheet, it) }
    }

    // for blocking user
    private fun onBlockClick(categoryBottomSheet: BottomSheetDialog, block: TextView?) {
        block?.setOnClickListener { onBlockOptionClick(this, categoryBottomSheet, it) }
    }

    //api call for other profile user
    internal fun requestAction(action: String) {
        // The action string travels with otherId, and the response goes to handleOtherUserAction.
        viewModel.otherProfileAction(headerMap, OtherUserProfileRequest(otherId, action))
    }

    //for user  report_user
    @SuppressLint("CutPasteId")
    private fun reportBottomSheet() {
        // Report types for "USER" are requested once, when the sheet is built in initUI(). Submit
        // stays disabled and inactive until onReportSelect enables it.
        viewModel.fetchReportType(headerMap, "USER")
        reportBottomSheetDialog =
            DialogUtils.bottomSheetDialog(this, R.layout.bottom_sheet_report_other_user)
        reportBottomSheetDialog.apply {
            setDismissWithAnimation(true)
            behavior.isFitToContents = true
            behavior.isGestureInsetBottomIgnored = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            val rvReport = findViewById<RecyclerView>(R.id.rv_report)
            reportAdapter = ReportAdapter(this@ChatActivity)
            rvReport?.layoutManager = LinearLayoutManager(this@ChatActivity)
            rvReport?.adapter = reportAdapter

            findViewById<TextView>(R.id.btn_report)?.text = getString(R.string.submit_report)
            findViewById<TextView>(R.id.btn_report)?.isEnabled = false
            findViewById<TextView>(R.id.btn_report)?.isClickable = false
            findViewById<TextView>(R.id.btn_report)
                ?.setBackgroundResource(R.drawable.ic_btn_inactive)
            findViewById<TextView>(R.id.btn_report)?.setOnClickListener {
                onReportSubmitClick(this@ChatActivity, it)
            }

            // Both observers are registered here, so this setup must run before any report is
            // submitted.
            viewModel.reportTypeData.observe(this@ChatActivity) { response ->
                handleReportList(response)
            }
            viewModel.reportUserData.observe(this@ChatActivity) { response ->
                handleUserReport(response)
            }

        }
    }

    /**
     * Each opening shows the form layout again and loads the list as it stands, which is null
     * before handleReportList succeeds.
     */
    private fun openReportSheet() {
        if (!reportBottomSheetDialog.isShowing) {
            reportBottomSheetDialog.show()
            reportAdapter.submitList(reportTypeList)
            reportLayoutVisibility(false)
        }
    }

    //report  layout visiblity
    private fun reportLayoutVisibility(visibility: Boolean) {

        // true shows the success layout and hides the form, and false does the reverse. INVISIBLE
        // keeps the hidden layout's space.
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.con_report)
            ?.visibility =
            if (visibility)
                View.INVISIBLE else View.VISIBLE
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.cons_report_success)
            ?.visibility =
            if (visibility)
                View.VISIBLE else View.INVISIBLE
    }

    /**
     * Stores the chosen type for onReportSubmitClick and makes the submit button active.
     */
    @SuppressLint("CutPasteId")
    override fun onReportSelect(selectedReportType: ReportTypeResult?) {
        this.selectedReportType = selectedReportType
        reportBottomSheetDialog.findViewById<TextView>(
            R.id.btn_report
        )?.isEnabled = true
        reportBottomSheetDialog.findViewById<TextView>(
            R.id.btn_report
        )?.isClickable = true
        reportBottomSheetDialog.findViewById<TextView>(
            R.id.btn_report
        )?.setBackgroundResource(R.drawable.ic_btn_active)
    }

    /**
     * Exposes the activity as the S3 upload callback.
     */
    val callback: S3CallBack
        get() = this

    /**
     * Plays voice messages through one lazily created player and keeps the adapter's play and
     * pause icon in step through updateIconForPlayPause. onBackPressed reads isPlaying and
     * isPauseImpl to decide whether to stop and release it.
     */
    @SuppressLint("SetTextI18n")
    inner class RecordReceiverImpl internal constructor(private val context: Context) :
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, OnSeekBarChangeListener {

        private var isLoaded = false
        /**
         * Marks a pause made by pauseAudio, so the next playAudio resumes instead of starting.
         */
        private var isPaused = false
        var mediaPlayer: MediaPlayer? = null

        /**
         * With no player, a new one is made for audioUrl and prepared asynchronously, and the
         * loading message is shown even when the URL is blank. Once a player exists, audioUrl is
         * ignored: each call pauses, resumes or starts the current player.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun playAudio(audioUrl: String?) {
            binding.apply {
                when {
                    mediaPlayer == null -> {
                        SnackBarProvider.show(root, getString(R.string.loading_file))

                        if (!audioUrl.isNullOrBlank()) {
                            mediaPlayer = MediaPlayer().apply {
                                setOnPreparedListener(this@RecordReceiverImpl)
                                setOnCompletionListener(this@RecordReceiverImpl)
                                setDataSource(audioUrl)
                                prepareAsync()
                            }
                        }

                    }

                    mediaPlayer!!.isPlaying -> {
                        pauseAudio()
                    }

                    isPaused -> {
                        resumeAudio()
                    }

                    else -> {
                        startAudio()
                    }
                }
            }
        }

        /**
         * Starts the current player.
         */
        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        private fun startAudio() {
            binding.apply {
                mediaPlayer?.let {
                    chatListAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
                    it.start()
                }
            }
        }

        /**
         * Pauses playback and records it in isPaused.
         */
        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun pauseAudio() {
            binding.apply {
                mediaPlayer?.let {
                    it.pause()
                    isPaused = true
                    chatListAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
                }
            }
        }

        /**
         * Resumes after pauseAudio and shows the pause icon.
         */
        @SuppressLint("SetTextI18n")
        private fun resumeAudio() {
            mediaPlayer?.let {
                it.start()
                isPaused = false
                chatListAdapter.updateIconForPlayPause(true, R.drawable.ic_baseline_pause_circle_24)
            }
        }

        /**
         * Stops playback but keeps the player object. Only releaseMediaPlayer drops it.
         */
        fun stopPlayer() {
            binding.apply {
                mediaPlayer?.let {
                    it.stop()
                    isLoaded = false
                    isPaused = false
                }
            }
        }

        fun isPlaying(): Boolean {
            return mediaPlayer?.isPlaying == true
        }

        /**
         * True only while a player exists and pauseAudio was the last change.
         */
        fun isPauseImpl(): Boolean {
            return mediaPlayer != null && isPaused
        }

        fun stopPlayingImpl() {
            stopPlayer()
            chatListAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
        }

        /**
         * Setting the player to null makes the next playAudio build a fresh one.
         */
        fun releaseMediaPlayer() {
            binding.apply {
                mediaPlayer?.let {
                    it.release()
                    mediaPlayer = null
                    chatListAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
                }
            }
        }

        /**
         * Shows the duration as minutes and seconds after a leading 0: 75,000 ms gives 75 s, so
         * "01:15".
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        fun setStartTimeImpl(
            context: ChatActivity,
            holder: ChatAdapter.ViewHolder
        ) {
            holder.binding.apply {
                chatListAdapter.updateStartTime(
                    holder.absoluteAdapterPosition,
                    "0${(mediaPlayer!!.duration / 1000) / 60}:${(mediaPlayer!!.duration / 1000) % 60}",
                    "0",
                    holder.adapterPosition
                )
            }
        }

        /**
         * Starts playback as soon as preparation finishes and switches the icon to pause.
         */
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onPrepared(mp: MediaPlayer?) {
            binding.apply {
                mediaPlayer?.let {
                    it.setOnPreparedListener(this@RecordReceiverImpl)
                    it.setOnCompletionListener(this@RecordReceiverImpl)
                    mediaPlayer!!.start()
                    isLoaded = true
                    chatListAdapter.updateIconForPlayPause(
                        true,
                        R.drawable.ic_baseline_pause_circle_24
                    )
                }
            }
            // A player that finished preparing after it had been replaced is released here, so it
            // does not linger.
            if (mp !== mediaPlayer) mp?.release()
        }

        /**
         * Only the icon is reset, and the player stays at its end position.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onCompletion(mp: MediaPlayer?) {
            mp?.let {
                chatListAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
            }
        }

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // do nothing
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // do nothing
        }

        /**
         * The seek bar's progress is used as a position in milliseconds.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.let {
                mediaPlayer?.let { mp ->
                    mp.seekTo(it.progress)
                }
            }
        }
    }

    /**
     * Click and result handlers that get the activity as a parameter, so they can reach its
     * private state.
     */
    companion object {
        /**
         * LayoutListener kind 0: treats the soft keyboard as open when the visible frame is cut by
         * more than 15% of the root height. For example, on a 2000 px root, a gap over 300 px
         * counts as the keyboard.
         */
        internal fun runSetScrollToBottomClick(activityView: View, activity: ChatActivity) {
            val rect = Rect()
            activityView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = activityView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                // scrollingToBottom makes the scroll happen once per keyboard opening.
                if (!activity.scrollingToBottom) {
                    activity.scrollingToBottom = true
                    activity.scrollRecyclerViewToBottom(activity.binding.recyclerView)
                }
            } else {
                // Resetting the latch when the keyboard closes lets the next opening scroll again.
                activity.scrollingToBottom = false
            }
        }
        /**
         * Starts the activity's player, swaps the play icon for pause, sets the seek bar maximum
         * to the duration in milliseconds and starts the 15 ms ticker.
         */
        private fun onAudioPrepared(
            activity: ChatActivity,
            imgPauseAudio: ImageView,
            imgPlayAudio: ImageView,
            seekBar: SeekBar,
            mediaPlayer: MediaPlayer,
        ) {
            activity.mediaPlayer?.start()
            imgPauseAudio.visibility = View.VISIBLE
            imgPlayAudio.visibility = View.GONE

            seekBar.progress = 0
            seekBar.max = mediaPlayer.duration
            activity.updateSeekBar(seekBar)


        }

        /**
         * Rewinds to 0 and resets the seek bar, time text and icons, so the next tap plays from
         * the start.
         */
        private fun onAudioCompleted(
            seekBar: SeekBar,
            activity: ChatActivity,
            txtTime: TextView,
            imgPauseAudio: ImageView,
            imgPlayAudio: ImageView,
            mediaPlayer: MediaPlayer,

            ) {
            seekBar.max = activity.mediaPlayer!!.duration
            activity.mediaPlayer?.seekTo(0)
            seekBar.progress = 0
            txtTime.text = "0:00"
            imgPauseAudio.visibility = View.GONE
            imgPlayAudio.visibility = View.VISIBLE


        }






        /**
         * The options sheet's unfriend: the sheet closes and a confirmation asks before the
         * connection is removed.
         */
        @JvmStatic
        fun onUnfriendOptionClick(activity: ChatActivity, categoryBottomSheet: BottomSheetDialog, view: View) {
            with(activity) {
                categoryBottomSheet.dismiss()
                // fName is the format argument of the removal message. UnfriendAction(this) and
                // UnfriendDismissAction are the dialog's two handlers.
                DialogUtils.selectNextOfKinDialog(
                    this, "$fName $lName", getString(R.string.trippel_wont_tell_that_ha_removed_from_your_connection, fName), otherUserPic, UnfriendAction(this), UnfriendDismissAction,
                    fName, lName, isDeceased, 0, getString(R.string.unfriend)
                )
            }
        }

        /**
         * The options sheet's block: the sheet closes and a confirmation asks before blocking.
         */
        @JvmStatic
        fun onBlockOptionClick(activity: ChatActivity, categoryBottomSheet: BottomSheetDialog, view: View) {
            with(activity) {
                categoryBottomSheet.dismiss()
                // BlockAction(this) and BlockDismissAction are the dialog's two handlers.
                DialogUtils.selectNextOfKinDialog(
                    this, "$fName $lName", getString(R.string.block_friend_other_profile), otherUserPic, BlockAction(this), BlockDismissAction,
                    fName, lName, isDeceased, 0, getString(R.string.block)
                )
            }
        }

        /**
         * The options sheet's report: the sheet closes and the report sheet opens.
         */
        @JvmStatic
        fun onReportOptionClick(activity: ChatActivity, categoryBottomSheet: BottomSheetDialog, view: View) {
            categoryBottomSheet.dismiss()
            activity.openReportSheet()
        }

        /**
         * The attachment sheet's audio: the sheet closes and the audio options sheet opens.
         */
        @JvmStatic
        fun onAudioAttachOptionClick(activity: ChatActivity, attachBottomSheet: BottomSheetDialog, view: View) {
            attachBottomSheet.dismiss()
            activity.openAudioSheet()
        }

        /**
         * When permissions are missing, the sheet stays open and PermissionUtils asks for them.
         * After a grant, allPermissionGranted opens the picker only if currentRequestCode is
         * already 105.
         */
        @JvmStatic
        fun onPdfAttachOptionClick(activity: ChatActivity, attachBottomSheet: BottomSheetDialog, view: View) {
            if (PermissionUtils.isHasPermission(activity, activity.permissionRequired)) {
                attachBottomSheet.dismiss()
                activity.openPdfGallery()
            } else {
                activity.permissionUtils.checkAndRequestPermission()
            }
        }

        /**
         * The attachment sheet's image: the sheet closes and the image sheet opens in image mode.
         */
        @JvmStatic
        fun onImageAttachOptionClick(activity: ChatActivity, attachBottomSheet: BottomSheetDialog, view: View) {
            attachBottomSheet.dismiss()
            activity.openImageGallery()
        }

        /**
         * The attachment sheet's video: the sheet closes and the image sheet opens in video mode.
         */
        @JvmStatic
        fun onVideoAttachOptionClick(activity: ChatActivity, attachBottomSheet: BottomSheetDialog, view: View) {
            attachBottomSheet.dismiss()
            activity.openVideoGallery()
        }

        /**
         * Submit is enabled only after onReportSelect, so a type is normally set here. The request
         * reports otherId with that type's id.
         */
        @JvmStatic
        fun onReportSubmitClick(activity: ChatActivity, view: View) {
            val reportRequest =
                ReportRequest(activity.otherId, activity.selectedReportType?.id!!)
            activity.viewModel.reportUser(activity.headerMap, reportRequest)
        }


        /**
         * Unlike the system back, this closes at once without updateTime and without stopping a
         * playing voice message. A notification launch goes home, and any other launch returns
         * FROM=CHAT and the channel name.
         */
        @JvmStatic
        fun onBackClick(
            activity: ChatActivity,
            view: View?
        ) {
            if (activity.intent.hasExtra("FROM")) {
                if (activity.intent.getStringExtra("FROM") == "Notification") {
                    AppUtils.openHomeActivity(activity, HomeActivity(), true)
                } else {
                    val intent = Intent()
                    intent.putExtra("FROM", "CHAT")
                    intent.putExtra(
                        "channelName",
                        activity.channelName
                    )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            } else {
                val intent = Intent()
                intent.putExtra("FROM", "CHAT")
                intent.putExtra(
                    "channelName",
                    activity.channelName
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

        /**
         * Blank or whitespace-only text is ignored. Otherwise the message is sent before the field
         * is cleared, because sendMessageToPubNub reads the field.
         */
        @JvmStatic
        fun onSendClick(
            activity: ChatActivity,
            view: View?
        ) {
            if (TextUtils.isEmpty(activity.binding.sendMsgEdt.text.trim())) {
                return
            }
            activity.sendMessageToPubNub()
            activity.hideReplyLayout()
            activity.binding.sendMsgEdt.setText("")
        }
        /**
         * Resolves the picked URI to a file path and reads its duration. fileSize and fileName
         * keep their current values, normally 0 and "" after the last send, and GetS3CallBack
         * routes a known audio extension to sendMediaToPubNub.
         */
        internal fun onAudioResult(activity: ChatActivity, result: ActivityResult) {
            val intentData = result.data
            val selectedUr = intentData?.data
            if (result.resultCode == RESULT_OK) {
                val filePath = FilePathTemp.getFilePathForN(selectedUr!!, activity)
                activity.imgUriImage.clear()
                activity.imgUriImage.add(filePath)
                activity.duration = activity.getTotalTimeStorage(activity.imgUriImage[0])
                FileUploadUtility.clearS3Flags()
                FileUploadUtility.uploadingImages(
                    activity,
                    activity.imgUriImage,
                    activity,
                    1
                )
                FileUploadUtility.clearS3Flags()
            }

        }


        /**
         * Reads the recorder's AUDIO_PATH, sets the duration, the size in kilobytes and the file
         * name, then uploads. The published message follows from GetS3CallBack.
         */
        internal fun onAudioRecordingResult(activity: ChatActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val audioUri = data?.getStringExtra("AUDIO_PATH")
                activity.imgUriImage.clear()
                activity.imgUriImage.add(audioUri.toString())
                activity.duration = activity.getTotalTimeStorage(activity.imgUriImage[0])
                activity.fileSize = (File(activity.imgUriImage[0]).length() / 1024).toInt()
                activity.fileName = activity.imgUriImage[0].substring(
                    activity.imgUriImage[0].lastIndexOf('/') + 1,
                    activity.imgUriImage[0].length
                )
                FileUploadUtility.clearS3Flags()
                FileUploadUtility.uploadingImages(
                    activity,
                    activity.imgUriImage,
                    activity,
                    1
                )
                FileUploadUtility.clearS3Flags()
            }
        }
    }
}
