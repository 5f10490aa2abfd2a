package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import com.app.tripple.R
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import org.greenrobot.eventbus.EventBus
import java.io.File

class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {

    lateinit var binding: ActivityChatBinding

    private val headerMap: Map<String, String> = HashMap()

    private lateinit var otherUserPic: String

    private lateinit var dialogAudioOptions: BottomSheetDialog
    // audio playback of voice messages
    private lateinit var mRecordReceiverImpl: RecordReceiverImpl

    // permission
    private var permissionType: Int = 0

    private lateinit var imageGallerySheet: BottomSheetDialog
    private var scrollingToBottom: Boolean = false
    private lateinit var channelName: String
    private var isRelationShipStatus: Boolean = false
    private lateinit var fName: String
    private lateinit var lName: String

    // uploadingImage
    private var selectedImagePath: String? = null

    // AnotherUser related variables
    private lateinit var isDeceased: String

    /**
     * The isInitialized check covers a back press before any voice message was played. Without it,
     * touching the lateinit property would throw.
     */
    override fun onBackPressed() {
        // Check if the audio player is initialized and actually playing or paused
        if (::mRecordReceiverImpl.isInitialized && (mRecordReceiverImpl.isPlaying() || mRecordReceiverImpl.isPauseImpl())
        ) {
            // Release MediaPlayer to stop playback and free resources when back button is pressed
            mRecordReceiverImpl.stopPlayingImpl()
            // Releasing also nulls the player. The next playAudio call therefore builds a fresh
            // one instead of reusing a released instance.
            mRecordReceiverImpl.releaseMediaPlayer()
        }
        // Proceed with the default back button behavior
        super.onBackPressed()
    }

    private lateinit var pubNub: PubNub

    // marks the message with the given time token as deleted for this channel
    private fun setDeleteMessage(timeToken: Long?) {
        // A null time token falls back to the current time. The result callback ignores both
        // outcome and status, so a failed action is not reported.
        pubNub.addMessageAction(
            channelName,
            PNMessageAction("receipt", "message_deleted", timeToken ?: System.currentTimeMillis())
        ).async { _, _ -> }
    }

    @SuppressLint("SetTextI18n")
    private fun setListeners() {
        chatViewModel.getAccessToken(headerMap)
        chatViewModel.accessTokenResponse.observe(this) { response ->
            handleAccessTokenResponse(response)
        }
        binding.apply {
            imgBack.setOnClickListener { onBackClick(this@ChatActivity, it) }
            sendMessage.setOnClickListener { onSendClick(this@ChatActivity, it) }
        }
    }

    companion object {
        private fun onBackClick(
            activity: ChatActivity,
            view: View?
        ) {
            // Opened from a notification, this goes to the home screen. Every other case returns
            // RESULT_OK with the channel name to the caller.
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

        private fun onSendClick(
            activity: ChatActivity,
            view: View?
        ) {
            // Text that is empty or only whitespace is never sent, and the reply bar and input
            // stay as they are.
            if (TextUtils.isEmpty(activity.binding.sendMsgEdt.text.trim())) {
                return
            }
            activity.sendMessageToPubNub()
            activity.hideReplyLayout()
            activity.binding.sendMsgEdt.setText("")
        }
    }

    /**
     * Treats the soft keyboard as open when the visible frame is cut by more than 15% of the root
     * height. For example, on a 2000 px root, a gap over 300 px counts as the keyboard.
     */
    private fun setScrollToBottom() {
        val activityView = binding.recyclerView
        activityView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            activityView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = activityView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            if (keypadHeight > screenHeight * 0.15) {
                // The flag allows one scroll per keyboard opening. Later layout passes while the
                // keyboard stays up do not scroll again, and the flag resets once it closes.
                if (!scrollingToBottom) {
                    scrollingToBottom = true
                    scrollRecyclerViewToBottom(binding.recyclerView)
                }
            } else {
                scrollingToBottom = false
            }
        }
    }

    private fun setUpAudioOptionBottomSheetDialog() {
        dialogAudioOptions =
            DialogUtils.bottomSheetDialog(this, R.layout.bottom_sheet_audio_options)

        dialogAudioOptions.dismissWithAnimation = true

        dialogAudioOptions.findViewById<TextView>(R.id.tv_record_audio)?.setOnClickListener {
            onRecordAudioClick(view = it)
        }

        // This is set while the sheet is built, before any option is tapped.
        permissionType = 3

        dialogAudioOptions.findViewById<TextView>(R.id.tv_from_device)?.setOnClickListener {
            onFromDeviceAudioClick(
                view = it
            )
        }
    }

    private fun onRecordAudioClick(view: View) {
        dialogAudioOptions.dismiss()

        // Records which action asked for storage access so the permission result can be matched to
        // it. The camera flow uses 1, the gallery flow 2 and recording 4.
        permissionType = 4
        storagePermission {
            openAudioActivity(this)
        }
    }

    private fun onFromDeviceAudioClick(view: View) {
        dialogAudioOptions.dismiss()

        storagePermission {
            openAudioPicker(this)
        }
    }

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

    private fun onImageCancelClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun onImageCameraClick(view: View) {
        imageGallerySheet.dismiss()
        permissionType = 1

        storagePermission {
            openCamera(this)
        }
    }

    private fun onImageGalleryClick(view: View) {
        // The gallery path sets its type but opens the picker directly, without the
        // storagePermission wrapper used by the camera and audio options.
        permissionType = 2
        imageGallerySheet.dismiss()
        pickFromGallery()
    }

    @SuppressLint("SetTextI18n")
    inner class RecordReceiverImpl internal constructor(private val context: Context) :
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, OnSeekBarChangeListener {

        private var isLoaded = false
        private var isPaused = false
        /**
         * Null means nothing is loaded. playAudio uses that to decide whether to create and
         * prepare a new player.
         */
        var mediaPlayer: MediaPlayer? = null

        @SuppressLint("UseCompatLoadingForDrawables")
        fun playAudio(audioUrl: String?) {
            binding.apply {
                when {
                    // With no player yet, a new one is created and prepared off the main thread.
                    // Playback starts in onPrepared, not here. A blank URL leaves the player null,
                    // so the next tap shows the loading message again.
                    mediaPlayer == null -> {
                        SnackBarProvider.show(clMain, getString(R.string.loading_file))

                        if (!audioUrl.isNullOrBlank()) {
                            mediaPlayer = MediaPlayer().apply {
                                setOnPreparedListener(this@RecordReceiverImpl)
                                setOnCompletionListener(this@RecordReceiverImpl)
                                setDataSource(audioUrl)
                                prepareAsync()
                            }
                        }

                    }

                    // The non-null assertion holds because the null case is handled by the branch
                    // above.
                    mediaPlayer!!.isPlaying -> {
                        pauseAudio()
                    }

                    // Paused and merely loaded are told apart by isPaused. Only pauseAudio sets
                    // it, and resumeAudio and stopPlayer clear it.
                    isPaused -> {
                        resumeAudio()
                    }

                    else -> {
                        startAudio()
                    }
                }
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        private fun startAudio() {
            binding.apply {
                mediaPlayer?.let {
                    // Starting from a loaded but idle player. The icon passed here is the play
                    // arrow, not the pause icon used in resumeAudio.
                    chatAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
                    it.start()
                }
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
        fun pauseAudio() {
            binding.apply {
                mediaPlayer?.let {
                    it.pause()
                    isPaused = true
                    chatAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun resumeAudio() {
            mediaPlayer?.let {
                it.start()
                isPaused = false
                chatAdapter.updateIconForPlayPause(true, R.drawable.ic_baseline_pause_circle_24)
            }
        }

        /**
         * Stops without releasing, so the player object stays non-null. Only releaseMediaPlayer
         * clears it.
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

        /**
         * Returns false when there is no player rather than throwing.
         */
        fun isPlaying(): Boolean {
            return mediaPlayer?.isPlaying == true
        }

        /**
         * A released player is null, so it never reports as paused even if isPaused was left set.
         */
        fun isPauseImpl(): Boolean {
            return mediaPlayer != null && isPaused
        }

        fun stopPlayingImpl() {
            stopPlayer()
            chatAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
        }

        fun releaseMediaPlayer() {
            binding.apply {
                mediaPlayer?.let {
                    it.release()
                    mediaPlayer = null
                    chatAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
                }
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun setStartTimeImpl(
            context: ChatActivity,
            holder: ChatAdapter.ViewHolder
        ) {
            holder.binding.apply {
                chatAdapter.updateStartTime(
                    holder.absoluteAdapterPosition,
                    "0${(mediaPlayer!!.duration / 1000) / 60}:${(mediaPlayer!!.duration / 1000) % 60}",
                    "0",
                    holder.adapterPosition
                )
            }
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onPrepared(mp: MediaPlayer?) {
            binding.apply {
                mediaPlayer?.let {
                    it.setOnPreparedListener(this@RecordReceiverImpl)
                    it.setOnCompletionListener(this@RecordReceiverImpl)
                    mediaPlayer!!.start()
                    isLoaded = true
                    chatAdapter.updateIconForPlayPause(
                        true,
                        R.drawable.ic_baseline_pause_circle_24
                    )
                }
            }
            mp?.release()
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onCompletion(mp: MediaPlayer?) {
            mp?.let {
                chatAdapter.updateIconForPlayPause(false, R.drawable.ic_baseline_play_arrow_24)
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
         * Seeking happens only when the drag ends. The bar's progress goes straight to seekTo,
         * which takes milliseconds, so the bar's range has to be in milliseconds.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.let {
                mediaPlayer?.let { mp ->
                    mp.seekTo(it.progress)
                }
            }
        }
    }

    // show Attachment options
    private fun showAttachTypeSheet() {
        val attachBottomSheet =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        attachBottomSheet.setContentView(
            R.layout.bottom_sheet_chat_attach
        )
        attachBottomSheet.dismissWithAnimation = true
        // Fit-to-content plus an expanded state shows every attachment option at once, without a
        // half-height peek.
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

        // Each helper only attaches a listener. A null view, when the layout lacks that id, leaves
        // that option inert.
        onAudioAttachClick(attachBottomSheet, audioAttach)
        onPdfAttachClick(attachBottomSheet, pdfAttach)
        onImageAttachClick(attachBottomSheet, imageAttach)
        onVideoAttachClick(attachBottomSheet, videoAttach)

        attachBottomSheet.show()
    }

    private fun onPdfAttachClick(attachBottomSheet: BottomSheetDialog, pdfAttach: TextView?) {
        pdfAttach?.setOnClickListener {
            // Without permission the sheet stays open and a request is made. The user has to tap
            // PDF again after granting.
            if (PermissionUtils.isHasPermission(this, permissionRequired)) {
                attachBottomSheet.dismiss()
                openPdfGallery()
            } else {
                permissionUtils.checkAndRequestPermission()
            }
        }
    }

    private fun onImageAttachClick(attachBottomSheet: BottomSheetDialog, imageAttach: TextView?) {
        imageAttach?.setOnClickListener {
            attachBottomSheet.dismiss()
            openImageGallery()
        }
    }

    private fun onVideoAttachClick(attachBottomSheet: BottomSheetDialog, videoAttach: TextView?) {
        videoAttach?.setOnClickListener {
            attachBottomSheet.dismiss()
            openVideoGallery()
        }
    }

    private fun onAudioAttachClick(attachBottomSheet: BottomSheetDialog, audioAttach: TextView?) {
        audioAttach?.setOnClickListener {
            attachBottomSheet.dismiss()
            openAudioSheet()
        }
    }

    private fun openImageGallery() {
        // ACTION_PICK on the media store restricts the picker to images. Both images and videos
        // share one result handler.
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also { intent ->
            intent.type = "image/*"
            imageOrVideoPickResult.launch(intent)
        }
    }

    private fun openVideoGallery() {
        Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).also { intent ->
            intent.type = "video/*"
            imageOrVideoPickResult.launch(intent)
        }
    }

    @SuppressLint("IntentReset")
    private fun openPdfGallery() {
        // GET_CONTENT with the PDF type lets any document provider supply the file. The result is
        // handled by activityResultForPdf.
        Intent(Intent.ACTION_GET_CONTENT).also { intent ->
            intent.type = "application/pdf"
            activityResultForPdf.launch(intent)
        }
    }

    private val activityResultForPdf =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val uri = it.data?.data
                if (uri != null) {
                    sendImageOrVideoOrAudioOrFile(
                        it.data?.data,
                        false,
                        Constants.TYPE_S3_BUCKET_CHAT,
                        false,
                        isFile = true
                    )

                    // Jumps to the last item so the newly added attachment message is visible. A
                    // missing adapter falls back to position 0.
                    binding.recyclerView.scrollToPosition(binding.recyclerView.adapter?.itemCount?.minus(1) ?: 0)
                }
            }
        }

    private val activityResultForAudio =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The audio screen returns a path string, not a content URI. Its path part is
                // wrapped as a file URI before upload.
                val filePath: String? =
                    it.data?.getStringExtra(Constants.EXTRA_ACTIVITY_AUDIO_FEED)
                val filePathUri = Uri.parse(filePath)
                val file = File(filePathUri?.path ?: "")
                val uri = file.toUri()
                if (uri != null) {
                    sendImageOrVideoOrAudioOrFile(
                        uri,
                        false,
                        Constants.TYPE_S3_BUCKET_CHAT,
                        false,
                        isFile = false,
                        isAudio = true
                    )
                }
            }
        }

    private val imageOrVideoPickResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val uri = it.data?.data

                if (uri != null) {
                    sendImageOrVideoOrAudioOrFile(
                        it.data?.data,
                        false,
                        Constants.TYPE_S3_BUCKET_CHAT,
                        false,
                        isFile = false
                    )
                    // Same scroll to the newest item as for PDFs.
                    binding.recyclerView.scrollToPosition(binding.recyclerView.adapter?.itemCount?.minus(1) ?: 0)
                }
            }
        }

    private fun showBottomSheet() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottom_sheet_chat_friend)
        dialog.dismissWithAnimation = true
        dialog.behavior?.isFitToContents = true
        // Same expanded, fit-to-content setup as the attachment sheet so all three actions are
        // visible.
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
        report?.setOnClickListener {
            categoryBottomSheet.dismiss()
            openReportSheet()
        }
    }

    // for removing friend
    private fun onUnfriendClick(categoryBottomSheet: BottomSheetDialog, unFriend: TextView?) {
        unFriend?.setOnClickListener {
            categoryBottomSheet.dismiss()
            DialogUtils.selectNextOfKinDialog(
                this, "$fName $lName", getString(R.string.trippel_wont_tell_that_ha_removed_from_your_connection, fName), otherUserPic, { handleUnfriend() }, { },
                fName, lName, isDeceased, 0, getString(R.string.unfriend)
            )
        }
    }

    private fun handleUnfriend() {
        // The handler is registered before the request so the response is routed with the UNFRIEND
        // tag.
        dataResponse.handler {
            handleResponse(it, callback = UNFRIEND)
        }
        val requestData: HashMap<String, Any> = hashMapOf()
        // A sticky ClickEvent carrying the other user's id must already have been posted. This
        // reads it without removing it.
        requestData["other_user_id"] = EventBus.getDefault().getStickyEvent(ClickEvent::class.java).otherUserId
        chatViewModel.unfriend(requestData)
    }

    // for blocking user
    private fun onBlockClick(categoryBottomSheet: BottomSheetDialog, block: TextView?) {
        block?.setOnClickListener {
            categoryBottomSheet.dismiss()
            DialogUtils.selectNextOfKinDialog(
                this, "$fName $lName", getString(R.string.block_friend_other_profile), otherUserPic, {
                    // Same pattern as unfriend: register the BLOCK handler first, then send the
                    // request with the sticky event's user id.
                    dataResponse.handler {
                        handleResponse(it, callback = BLOCK)
                    }
                    val requestData: HashMap<String, Any> = hashMapOf()
                    requestData["other_user_id"] =
                        EventBus.getDefault().getStickyEvent(ClickEvent::class.java).otherUserId
                    chatViewModel.block(requestData)
                }, { },
                fName, lName, isDeceased, 0, getString(R.string.block)
            )
        }
    }

    override fun reportSelectItem(reportModel: ReportModel?) {
        val ids = StringBuilder().apply {
            reportModel?.reportId?.let { it1 ->
                append(it1)
            }
        }

        ids.replace(ids.length - 1, ids.length, "")

        reportApiCall(
            "chat", reportModel?.masterReportId, ids.toString()
        )
    }

    /**
     * This activity supplies its own S3 upload callbacks.
     */
    override val callback: S3CallBack
        get() = this
}
