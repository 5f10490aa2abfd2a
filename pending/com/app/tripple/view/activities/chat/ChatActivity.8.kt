package com.app.tripple.view.activities.chat

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import com.app.tripple.R
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.FilePathTemp
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNPushEnvironment
import com.pubnub.api.enums.PNPushType
import java.io.File

/**
 * Chat screen. Picked files arrive through imagesToAct, are shown at once as local messages, and
 * are then uploaded. The uploaded URLs come back through GetS3CallBack to be published.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack, ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {
    private var localChatList: MutableList<ModelChatResponse> = ArrayList()
    private var localMediaUrl: String? = null
    private var mediaType = 0
    private var mediaPlayer: MediaPlayer? = null
    private var mHandler: Handler? = null
    internal var thumbImg: Bitmap? = null
    private var imageHeight = 0
    private var imageWidth = 0
    private var fileName: String = ""
    private var duration = 0
    private var fileSize = 0
    private var currentRequestCode = 0
    private lateinit var pubNub: PubNub
    lateinit var channelName: String
    var messageList: MutableList<ModelChatResponse> = ArrayList()
    internal val imgUriImage: MutableList<String> = ArrayList()

    private val headerMap: Map<String, String> = HashMap()


    /**
     * Only request code 105 (the PDF picker) is acted on here. Any other code does nothing once
     * permissions are granted.
     */
    override fun allPermissionGranted() {
        if (currentRequestCode == 105) {
            openPdfGallery()
        }
    }

    /**
     * Runs callback only when every requested permission is granted. A permanent denial shows the
     * settings dialog instead. A plain denial runs nothing.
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
                        // Continues to the system prompt without a custom rationale. Without this
                        // call Dexter leaves the request pending and the listener never gets a
                        // report.
                        token?.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // A null report throws here rather than being treated as a denial.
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
            // When checkPermission() is true, only microphone and camera are requested. Otherwise
            // only READ_EXTERNAL_STORAGE is requested, and callback runs once that alone is
            // granted.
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


    internal fun updateTime() {
        updateChannel(AppUtils.getTimeStampNanoSecondsWithoutDecimal())
    }

    internal fun updateChannel(timestamp: Long) {
        val body = UpdateChannelBody(
            channelName,
            timestamp.toString()
        )

        getChatViewModel().updateChannel(body, headerMap)

    }

    /**
     * Both calls are async, so the removal for oldToken is not awaited before channels are added
     * for deviceToken. A null oldToken skips the removal.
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
            ).async { }
        }
        pubNub
            .addPushNotificationsOnChannels(
                PNPushType.FCM,
                channels,
                deviceToken,
                null, PNPushEnvironment.PRODUCTION
            )
            .async { }

        // The audit result is discarded by the empty async callback.
        pubNub
            .auditPushChannelProvisions(
                PNPushType.FCM,
                deviceToken
            )
            .async { }
    }

    /**
     * Polls every 15 ms. Progress is set in milliseconds, so the seek bar's max has to be the
     * track length in milliseconds. The loop stops once mediaPlayer is null.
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

    override fun getLayout(): Int {
        return R.layout.activity_chat
    }


    /**
     * Only data[0] is used. An empty list throws, and so does a null first entry. Checks run in
     * order PDF, video, audio, then image as the fallback. They set mediaType to 5, 3, 4 or 2.
     */
    override fun imagesToAct(data: MutableList<String?>) {
        imageHeight = 0
        imageWidth = 0
        localMediaUrl = data[0]!!
        val message = when {
            isFilePdf(localMediaUrl!!) -> {
                mediaType = 5
                // Size is whole KiB, truncated. For example, 1,500,000 bytes gives 1464.
                fileSize = (File(localMediaUrl!!).length() / 1024).toInt()
                // The name is the text after the last '/'. With no '/', lastIndexOf gives -1, so
                // the whole path is kept.
                fileName = localMediaUrl!!.substring(localMediaUrl!!.lastIndexOf('/') + 1, localMediaUrl!!.length)
                getDocumentMessage(localMediaUrl!!, fileName, fileSize)
            }

            isVideoUrl(localMediaUrl!!) -> {
                mediaType = 3
                val thumb = getThumbnailFromVideo(localMediaUrl!!)
                thumbImg = thumb
                var thumbImageName : String? = null
                if(thumb != null){
                    AppUtils.saveImageThumbnail(thumb, this).absolutePath.also {
                        thumbImageName = it
                    }
                }
                // The thumbnail path is appended after the video path, even when it is null.
                // GetS3CallBack relies on a video upload returning more than one URL.
                data.add(thumbImageName)
                fileSize = (File(localMediaUrl!!).length() / 1024).toInt()
                duration = getTotalTimeStorage(localMediaUrl!!)
                getVideoMessage(localMediaUrl!!, duration, "", fileSize)
                    .also {
                        val options: BitmapFactory.Options = BitmapFactory.Options()
                        // Reads only the dimensions, without allocating pixels. If decoding fails,
                        // outHeight and outWidth are -1.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(thumbImageName, options)
                        imageHeight = options.outHeight
                        imageWidth = options.outWidth
                    }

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
                getMediaMessage(localMediaUrl!!)
                    .also {
                        val options: BitmapFactory.Options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        val file: File? = localMediaUrl?.let { it1 -> File(it1) }
                        BitmapFactory.decodeFile(file?.absolutePath, options)
                        imageHeight = options.outHeight
                        imageWidth = options.outWidth
                    }
            }
        }
        // The message goes into both lists before the upload starts, so it is visible while the
        // upload is still running.
        localChatList.add(message)
        messageList.add(message)
        notifyAddMessageToList()
        // Flags are cleared before every upload starts.
        FileUploadUtility.clearS3Flags()
        FileUploadUtility.uploadingImages(
            this,
            data as ArrayList<String>,
            this,
            1
        )
    }

    /**
     * isSuccess is not checked, and a null list throws. More than one URL means a video plus its
     * thumbnail, unless the first URL is audio. A single URL goes to sendMediaToPubNub unless it
     * is a non-audio video.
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
                sendVideoPubnub(mImageList)
            }
        }
    }

    companion object {
        /**
         * Handles a picked audio file. The duration is stored before the upload so the callback
         * can use it. Nothing happens unless the result is RESULT_OK.
         */
        private fun onAudioResult(activity: ChatActivity, result: ActivityResult) {
            val intentData = result.data
            val selectedUr = intentData?.data
            if (result.resultCode == RESULT_OK) {
                // Throws if the result carried no URI.
                val filePath = FilePathTemp.getFilePathForN(selectedUr!!, activity)
                activity.imgUriImage.clear()
                activity.imgUriImage.add(filePath)
                activity.duration = activity.getTotalTimeStorage(activity.imgUriImage[0])
                FileUploadUtility.clearS3Flags()
                FileUploadUtility.uploadingImages(
                    activity,
                    activity.imgUriImage as ArrayList<String>,
                    activity,
                    1
                )
                // Flags are cleared both before and after the upload is started.
                FileUploadUtility.clearS3Flags()
            }

        }


        /**
         * The recording's path comes from the "AUDIO_PATH" extra. If it is missing, toString()
         * turns null into the literal path "null".
         */
        private fun onAudioRecordingResult(activity: ChatActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val audioUri = data?.getStringExtra("AUDIO_PATH")
                activity.imgUriImage.clear()
                activity.imgUriImage.add(audioUri.toString())
                activity.duration = activity.getTotalTimeStorage(activity.imgUriImage[0])
                // Size is whole KiB, truncated as in imagesToAct.
                activity.fileSize = (File(activity.imgUriImage[0]).length() / 1024).toInt()
                activity.fileName = activity.imgUriImage[0].substring(
                    activity.imgUriImage[0].lastIndexOf('/') + 1,
                    activity.imgUriImage[0].length
                )
                FileUploadUtility.clearS3Flags()
                FileUploadUtility.uploadingImages(
                    activity,
                    activity.imgUriImage as ArrayList<String>,
                    activity,
                    1
                )
                FileUploadUtility.clearS3Flags()
            }
        }
    }
}
