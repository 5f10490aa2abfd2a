package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.ModelChatMessage
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ChatReportBottomSheet
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.weltezo.model.MediaFile
import com.weltezo.view.activity.WelteZoLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNPushType
import java.io.File
import java.io.IOException

class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {
    internal var myId = 0

    internal lateinit var binding: ActivityChatBinding
    private var otherId = 0
    private lateinit var pubNub: PubNub
    private var fromPage = ""
    internal lateinit var channelName: String
    private lateinit var pubNubListener: SubscribeCallback
    private var otherFcmToken = ""
    private val headerMap = HashMap<String, String>()
    private var mediaPlayer: MediaPlayer? = null
    private var mHandler: Handler? = null
    private lateinit var reportBottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheet: ChatReportBottomSheet
    /**
     * Forwards dispatcher back events to onBackPressed so every back route runs the same code.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {  //enable by default
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }


    private var backPressed: Boolean = false

    internal var thumbImg: Bitmap? = null
    internal val imgUriImage = arrayListOf<String>()
    private var selectedReportType: ReportTypeResult? = null
    private var fileSize = 0
    internal var imageSheetType = 0

    private var permissionType = 0
    private var fileName: String? = null
    private var currentPlayingUrl: String = ""
    private var currentPlayingPosition: Int = 0
    internal lateinit var startForAudioRecordingResult: ActivityResultLauncher<Intent>

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityChatBinding
        pubNub = TrippleApplication.instance.pubNub
        mHandler = Handler(Looper.getMainLooper())
        setUpAudioOptionBottomSheetDialog()
        setUpImageGalleryBottomSheetDialog()
        bottomSheet = ChatReportBottomSheet.instance
        fromPage = intent.getStringExtra("fromPage") ?: ""
        otherId = intent.getIntExtra("other_user_id", 0)
        myId = preferenceHelper.get("user_id", 0)

        channelName = intent.getStringExtra("channelName") ?: ""

        otherFcmToken = intent.getStringExtra("other_access_token") ?: ""
        initListener()
        // With a source page, the profile is fetched first and the screen is filled from the
        // observed result; otherwise it is set up straight from the intent data.
        if (fromPage.isNotEmpty()) {
            otherId = intent.getIntExtra("other_user_id", 0)
            getViewModel().fetchOtherUserProfileDetail(headerMap, otherId)
        } else {
            getData()
            initUI()
        }
        getViewModel().otherUserProfileDetails.observe(this) { response ->
            handleOtherProfileDetails(response)
        }
        setListeners()
        sendEditActions()
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CHAT_DETAIL_ACTIVITY)

        setScrollToBottom()
        getOtherAutoMessage()
        // channelName is always assigned above; the empty check keeps push registration from
        // running with the "" default when the extra is missing.
        if (::channelName.isInitialized && channelName.isNotEmpty()) {
            updatePushNotificationsOnChannels(
                listOf(channelName),
                preferenceHelper.get("fcm_token"),
                ""
            )
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == AppCompatActivity.RESULT_OK) {
            // Clearing first keeps earlier picks from being uploaded again with this batch.
            imgUriImage.clear()
            val mediaList =
                data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as java.util.ArrayList<MediaFile>?
            mediaList?.forEach {
                imgUriImage.add(it.path)
                if (it.isVideo) {
                    // The thumbnail is taken from the first entry of imgUriImage and appended
                    // after the media paths, so the upload list holds the media paths followed by
                    // any thumbnail paths.
                    thumbImg = getThumbnailFromVideo(imgUriImage[0])
                    if (thumbImg != null) {
                        val fileParent = AppUtils.saveImageThumbnail(thumbImg!!, this)
                        val mainThumb = fileParent.absolutePath
                        imgUriImage.add(mainThumb)

                    }
                }
            }

            // The S3 flags are reset both before and after each upload call so that state from one
            // batch does not carry into the next.
            FileUploadUtility.clearS3Flags()
            FileUploadUtility.uploadingImages(
                this,
                imgUriImage,
                this, 1
            )
            FileUploadUtility.clearS3Flags()
        }
        if (requestCode == 105 && data != null && data.data != null) {
            val path: Uri? = data.data
            imgUriImage.clear()
            val mediaType = FileUtils.getPDFPath(this, path)
            imgUriImage.add(mediaType.toString())
            // Size is whole kilobytes with integer division: 2,560,500 bytes gives 2500.
            fileSize = File(imgUriImage[0]).length().div(1024).toInt()
            // Takes the text after the last '/'; with no '/' lastIndexOf is -1, so the whole path
            // becomes the name.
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

    override fun onAudioPlay(mediaUrl: String) {
        // contentType tells the player what the URL holds: 1 video, 2 image, 3 audio.
        val i = Intent(this, VideoPlayerActivity::class.java)
        i.putExtra("videoUrl", mediaUrl)
        i.putExtra("contentType", 3)
        startActivity(i)
    }

    @SuppressLint("SetTextI18n")
    @Throws(IOException::class)
    override fun onAudioPlayClick(
        audioUrl: String?,
        imgPlayAudio: ImageView,
        seekBar: SeekBar,
        imgPauseAudio: ImageView,
        txtTime: TextView,
        position: Int,
    ) {
        // Each call builds a new MediaPlayer and stores it in mediaPlayer, so listeners set up
        // earlier read whichever player was created last.
        val activity = this
        currentPlayingUrl = audioUrl ?: ""
        currentPlayingPosition = position
        mediaPlayer = MediaPlayer().apply {
            setDataSource(audioUrl)
        }

        // prepare() is synchronous and blocks until the source is ready; an unreachable or bad URL
        // throws IOException out of this method, as the @Throws declares.
        mediaPlayer?.prepare()
        // The bar runs 0..99 while duration and currentPosition are in milliseconds, so the label
        // shows real time and the bar only a fixed scale.
        seekBar.max = 99
        seekBar.progress = 0
        // duration is in milliseconds; msToTimer turns it into the label text, so a 65000 ms clip
        // is shown from 65000.
        txtTime.text = AppUtils.msToTimer(mediaPlayer?.duration!!.toLong())
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                txtTime.text = AppUtils.msToTimer(mediaPlayer!!.currentPosition.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mediaPlayer?.seekTo(seekBar.progress)
            }
        })
        mediaPlayer?.setOnCompletionListener {
            onAudioPlayClickCompletion(
                seekBar,
                activity,
                txtTime,
                imgPauseAudio,
                imgPlayAudio,
                it
            )
        }

        mediaPlayer?.setOnPreparedListener {
            onAudioPlayClickPrepared(
                activity,
                imgPauseAudio,
                imgPlayAudio,
                seekBar,
                it
            )
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispatcher callback is only registered on API 33+; older versions reach the
        // onBackPressed override directly, so both routes end in the same method.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }


    /**
     * super is not called, so this does not finish the activity itself; backPressed is set before
     * updateTime runs.
     */
    override fun onBackPressed() {
        backPressed = true
        updateTime()
    }

    override fun onAudioPauseClick(
        audioUrl: String?,
        imgPlayAudio: ImageView,
        seekBar: SeekBar,
        imgPauseAudio: ImageView,
        txtTime: TextView,
        position: Int,
    ) {

    }

    override fun onAudioClick() {
    }


    override fun onDocumentClick(documentUrl: String?) {
        // An empty or null URL is ignored.
        if (!TextUtils.isEmpty(documentUrl)) {
            // If no app can open the URL, startActivityForResult throws and the exception is only
            // printed.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(documentUrl)
                // Request code 23 has no branch in onActivityResult, so any result is dropped.
                startActivityForResult(intent, 23)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onProgress(index: Int, bytesWritten: Long, totalBytes: Long, file: String) {

    }

    override fun onImageClick(mediaUrl: String) {
        val i = Intent(this, VideoPlayerActivity::class.java)
        i.putExtra("imageUrl", mediaUrl)
        i.putExtra("contentType", 2)
        startActivity(i)
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    override fun onDeleteItem(position: Int, chatMessage: ModelChatMessage?) {
        // A null message passes a null timetoken on to setDeleteMessage.
        setDeleteMessage(chatMessage?.timetoken)
    }

    override fun onVideoPlayClick(videoUrl: String) {
        val i = Intent(this, VideoPlayerActivity::class.java)
        i.putExtra("videoUrl", videoUrl)
        i.putExtra("contentType", 1)
        startActivity(i)
    }

    override fun onLinkClick(url: String) {
        // Both prefix forms are removed: with a space before the newline and, below, without one.
        val newURl = url.replace("Check this out: \n", "")
        if (url.contains("http") && !TextUtils.isEmpty(url) && url != "null" && url != "null") {
            // A missing or non-numeric id becomes 0, and with id 0 no screen is opened.
            val commId = AppUtils.getQueryString(newURl.replace("Check this out:\n", ""), "id")
                .toString().toIntOrNull() ?: 0
            val serviceType =
                AppUtils.getQueryString(newURl.replace("Check this out:\n", ""), "type") ?: ""

            if (commId != 0 && serviceType.isNotEmpty()) {
                // Branches are checked in order and the first match wins; URL substrings come
                // before the type checks. "Foundation" is matched case-sensitively, while the type
                // checks ignore case.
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
                // intent is null when nothing matched, and then nothing is started.
                intent?.apply {
                    putExtra("id", commId)
                    putExtra("type", serviceType)
                    startActivity(this)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // pubNubListener is lateinit, so this expects initListener to have assigned it before the
        // activity is destroyed.
        pubNub.removeListener(pubNubListener)
        pubNub.removePushNotificationsFromChannels(
            PNPushType.APNS, listOf(channelName),
            preferenceHelper.get("fcm_token")
        )
            .async { result, status ->
                if (status.error) {
                    logger("errorList", "${status.error}")
                } else {
                    logger("errorList", "Push notifications disabled for $result")
                }
            }
    }

    @SuppressLint("CutPasteId")
    override fun onReportSelect(selectedReportType: ReportTypeResult?) {
        this.selectedReportType = selectedReportType
        // findViewById returns null when the view is not in the dialog; the safe calls then skip
        // the change. The report button is enabled only once a type is chosen.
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


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            102 -> {
                if (grantResults.isNotEmpty()) {
                    // Expects two results, camera first and storage second; both must be granted
                    // before any picker opens.
                    val isCameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val isStoragePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    if (isCameraPermission && isStoragePermission) {
                        // permissionType records which action asked for permission: 1 camera, 2
                        // gallery, 3 audio file, 4 recorder.
                        when (permissionType) {
                            1 -> {
                                // imageSheetType 1 launches the camera with false, any other value
                                // with true; both return under request code 1001.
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
                        // Shown when either of the two permissions is denied, not only storage.
                        AppUtils.toastError(
                            this,
                            "Manage External Storage Permission is denied...."
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        preferenceHelper.put("launchInside", true)
        // Guards the lateinit field so getMessageAction never runs before channelName has been
        // assigned.
        if (::channelName.isInitialized) {
            getMessageAction()
        }
    }

}
