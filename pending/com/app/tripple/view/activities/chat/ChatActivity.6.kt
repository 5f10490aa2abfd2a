package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltelio.uwmediapicker.UwMediaPicker
import com.app.tripple.R
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.utility.ApplicationConstants
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.ImageToAct
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.message_actions.PNMessageAction

class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack,
    ChatAdapter.ChatItemClick, ReportSelectListener, PermissionUtils.OnPermissionCallback {

    private lateinit var binding: ActivityChatBinding
    private lateinit var dialogAudioOptions: BottomSheetDialog
    private lateinit var imageGallerySheet: BottomSheetDialog
    var imageSheetType = 0

    private var mediaPlayer: MediaPlayer? = null
    private var otherId: Int = 0
    private lateinit var pubNub: PubNub
    private lateinit var reportAdapter: ReportAdapter
    private lateinit var reportBottomSheetDialog: BottomSheetDialog
    private var reportTypeList: MutableList<ReportTypeResult>? = null
    private var selectedReportType: ReportTypeResult? = null
    private var currentRequestCode: Int = 0
    /**
     * Built once while the activity is being constructed, so uid() and deviceToken() are read a
     * single time; later changes to either are not reflected in requests that use this map.
     */
    private val headerMap: Map<String, String> =
        mapOf(
            "Authorization" to "Token ${uid()}",
            "DeviceType" to ApplicationConstants.DEVICETYPE,
            "DeviceToken" to deviceToken()
        )

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    private val startForAudioResult: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                var audioUri: Uri? = null
                if (result != null && result.data != null) {
                    audioUri = result.data?.data
                }

                // Only a URI whose string ends in ".pdf" goes to the PDF upload; any other picked
                // URI is treated as audio and shown in the audio message preview.
                audioUri?.toString()?.let {
                    if (it.endsWith(".pdf")) {
                        uploadPdf(audioUri.toString())
                    } else {
                        binding.sendMsgEdt.visibility = View.VISIBLE
                        setupAudioMsgData(null, audioUri)
                    }
                }
            } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(
                    applicationContext,
                    ImagePicker.getError(result.data),
                    Toast.LENGTH_SHORT
                ).show()
                Log.d("ImagePickerError", "-> ${ImagePicker.getError(result!!.data)}")
            } else {
                Toast.makeText(applicationContext, "Task canceled.", Toast.LENGTH_SHORT).show()
            }
        }


    // open audio sheet
    private fun openAudioSheet() {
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
        // Set before the sheet opens so that pickFromGallery later chooses the gallery mode: 1 is
        // images, and any other value is video.
        imageSheetType = type
        if (!imageGallerySheet.isShowing) {
            imageGallerySheet.show()
        }
    }

    //open pdf

    private fun openPdfGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        // Stored alongside the launch and must match the request code passed to
        // startActivityForResult.
        currentRequestCode = 105
        startActivityForResult(intent, 105)

    }

    private fun openReportSheet() {
        if (!reportBottomSheetDialog.isShowing) {
            reportBottomSheetDialog.show()
            // The list is resubmitted and the form view restored on every open, so reopening after
            // a successful report starts on the form again, not the success view.
            reportAdapter.submitList(reportTypeList)
            reportLayoutVisibility(false)
        }
    }


    //Video Gallery
    private fun openVideoGallery() {
        openImageSheet(2)
    }

    //    Audio file picker
    internal fun pickAudioFile() {
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Asks the picker to grant URI access so the returned content URI can be read after the
        // result comes back.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val intent1 = Intent.createChooser(intent, "Select Audio")
        startForAudioResult.launch(intent1)
    }

    //for play and pause audio
    companion object {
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
            // MediaPlayer duration is in milliseconds, so seek bar progress uses the same unit as
            // seekTo and the current position.
            seekBar.max = mediaPlayer.duration
            activity.updateSeekBar(seekBar)


        }

        private fun onAudioCompleted(
            seekBar: SeekBar,
            activity: ChatActivity,
            txtTime: TextView,
            imgPauseAudio: ImageView,
            imgPlayAudio: ImageView,
            mediaPlayer: MediaPlayer,

            ) {
            // On completion the player rewinds to 0 and the UI returns to the play state, so the
            // next tap replays from the start.
            seekBar.max = activity.mediaPlayer!!.duration
            activity.mediaPlayer?.seekTo(0)
            seekBar.progress = 0
            txtTime.text = "0:00"
            imgPauseAudio.visibility = View.GONE
            imgPlayAudio.visibility = View.VISIBLE


        }


        @JvmStatic
        fun onInitUiClick(view: View, activity: ChatActivity) {
            initUiLambda(activity, view)
        }


        @JvmStatic
        fun onSetListenersClick(view: View, activity: ChatActivity) {
            setListenersLambda(activity, view)
        }


        private fun onReportSubmitClick(activity: ChatActivity, view: View) {
            // The submit button starts disabled, but this dereference throws if it is reached
            // while no report type is selected.
            val reportRequest =
                ReportRequest(activity.otherId, activity.selectedReportType?.id!!)
            activity.getViewModel().reportUser(activity.headerMap, reportRequest)
        }


    }


    //for user  report_user
    @SuppressLint("CutPasteId")
    private fun reportBottomSheet() {
        // Each call adds new observers on the activity lifecycle, so this should run only once;
        // running it again would handle every report response twice.
        getViewModel().fetchReportType(headerMap, "USER")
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
            // The button starts disabled and styled inactive, so a report cannot be sent before a
            // type is chosen.
            findViewById<TextView>(R.id.btn_report)?.isEnabled = false
            findViewById<TextView>(R.id.btn_report)?.isClickable = false
            findViewById<TextView>(R.id.btn_report)
                ?.setBackgroundResource(R.drawable.ic_btn_inactive)
            findViewById<TextView>(R.id.btn_report)?.setOnClickListener {
                onReportSubmitClick(this@ChatActivity, it)
            }

            getViewModel().reportTypeData.observe(this@ChatActivity) { response ->
                handleReportList(response)
            }
            getViewModel().reportUserData.observe(this@ChatActivity) { response ->
                handleUserReport(response)
            }

        }
    }

    //report  layout visiblity
    private fun reportLayoutVisibility(visibility: Boolean) {

        // Passing true shows the success view and hides the form; false does the reverse.
        // INVISIBLE keeps both views' layout space.
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.con_report)
            ?.visibility =
            if (visibility)
                View.INVISIBLE else View.VISIBLE
        reportBottomSheetDialog.findViewById<ConstraintLayout>(R.id.cons_report_success)
            ?.visibility =
            if (visibility)
                View.VISIBLE else View.INVISIBLE
    }

    //send readMessage
    internal fun sendReadMessage(timeToken: Long?, channelId: String) {
        // With no timetoken the receipt is attached to the current wall-clock time in
        // milliseconds.
        val stMessageID = timeToken ?: System.currentTimeMillis()
        pubNub.run {
            addMessageAction(
                channelId,
                PNMessageAction("receipt", "message_read", stMessageID)

            ).async(SendReadMessageCallback)
        }
    }

    // show the send button only while the message field has text
    private fun sendEditActions() {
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
                        // Any character, including whitespace, counts as text and shows the send
                        // button.
                        sendMessage.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    afterTxt = p0.toString()
                }


            })

        }


    }

    //send delivered message to show message delivered
    private fun sendDeliveredMessage(timeToken: Long?, channelId: String) {
        val stMessageID = timeToken ?: System.currentTimeMillis()

        pubNub.run {
            addMessageAction(
                channelId,
                PNMessageAction("receipt", "message_delivered", stMessageID)

            ).async(SendDeliveredMessageCallback)

        }
    }

    //api call for other profile user
    internal fun requestAction(action: String) {
        getViewModel().otherProfileAction(headerMap, OtherUserProfileRequest(otherId, action))
    }

    //scroll the chat recycler
    internal fun scrollRecyclerViewToBottom(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        if (adapter != null) {
            // Guards against scrolling to position -1 on an empty list; with 5 items it scrolls to
            // position 4.
            adapter.itemCount.takeIf { it > 0 }?.let {
                binding.recyclerView.scrollToPosition(it - 1)
            }

        }
    }

    //open image and video gallery when selected from dialog
    private fun pickFromGallery() {
        storagePermission {

            // Compressed output is written under the app's own external pictures directory.
            val externalPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
            if (imageSheetType == 1) {
                // Images are limited to one selection, compressed to JPEG at quality 85 within
                // 1280 by 720.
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


}
