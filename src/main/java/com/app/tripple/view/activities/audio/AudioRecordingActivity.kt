/*
 * Runs the audio recording screen. A tap on the record button first obtains permissions that
 * depend on the Android version, then setUpToggleAudioView starts the recorder and a one-second
 * clock, and a tap on the ripple background stops both. The recorder reports back through the
 * AudioListener callbacks, where onRecodingStop turns the finished file into a row. The playback
 * callbacks onAudioUpdate and onAudioComplete update the row marked PLAYING. audioList and
 * audioStatusList are added to and removed from together, and mediaCount stops new recordings once
 * five clips exist. The permission listener classes call back into setUpToggleAudioView once their
 * grants arrive.
 */
package com.app.tripple.view.activities.audio

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.listeners.RecordingClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ActivityAudioRecordingBinding
import com.app.tripple.model.helper.AudioModel
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.media.AudioListener
import com.app.tripple.utility.media.AudioRecorderUtil
import com.app.tripple.view.base.BaseActivity
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.rygelouv.audiosensei.player.AudioSenseiListObserver
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class AudioRecordingActivity : BaseActivity<ActivityAudioRecordingBinding>(), AudioListener,
    AudioAdapter.AudioAdapterListener, MediaPlayerUtils.Listener {

    /**
     * Set in initUI from the binding the base class inflates; every view access here goes through
     * it, so nothing in this class may run before initUI.
     */
    lateinit var binding: ActivityAudioRecordingBinding
    /**
     * Created in initUI with this activity as both context and listener; its path holds the file
     * of the latest recording and is read in onRecodingStop.
     */
    lateinit var audioRecorder: AudioRecorderUtil
    /**
     * Drives the on-screen recording clock. It is replaced with a fresh Timer after each cancel
     * because a cancelled java.util.Timer cannot schedule again.
     */
    private var timer: Timer? = null
    /**
     * Clips already attached, seeded from the MEDIA_COUNT extra. It rises when a recording stops,
     * falls on delete or on a clip under one second, and is compared against five in
     * setUpToggleAudioView.
     */
    var mediaCount = 0
    /**
     * Comes from the type extra. The value 2 limits the screen to one clip: the record controls
     * are disabled after one succeeds, and the clock keeps that clip's time.
     */
    private var recordType = 0
    lateinit var audioAdapter: AudioAdapter
    /**
     * Scroll state of the list's layout manager, saved in onPause and before the adapter is
     * rebuilt in onAudioComplete, and restored afterwards.
     */
    private var layoutManagerState: Parcelable? = null
    /**
     * Read by requestPermissionIfNeeded on Android 11 and 12; nothing shown here changes it from
     * true.
     */
    var permissionGranted : Boolean = true
    /**
     * Rows handed to the adapter; index i here pairs with index i in audioStatusList.
     */
    internal val audioList = ArrayList<AudioModel>()
    /**
     * Per-row playback state; the playback callbacks find the playing row by scanning for the
     * first PLAYING entry.
     */
    internal val audioStatusList = ArrayList<AudioStatus>()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. On return from the all-files access settings screen it
     * starts recording if access was granted; otherwise it falls back to a runtime request for
     * storage read and microphone.
     */
    private val storageActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The settings screen is only launched on Android 11 and later, so on older versions
            // the result is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    setUpToggleAudioView(true)
                } else {
                    Dexter.withContext(this)
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .withListener(StorageActivityResultListener(this)).check()
                }
            }
        }

    override fun getLayout(): Int = R.layout.activity_audio_recording

    /**
     * Returns the same list as a read-only view, so callers see later changes to the statuses.
     */
    fun getAudioStatusList(): List<AudioStatus> = audioStatusList

    /**
     * Wires the screen after the base class inflates the layout. The timer and recorder created
     * here must exist before any record tap, and the adapter is given audioList so that later
     * notify calls show added or removed rows.
     */
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityAudioRecordingBinding
        // MEDIA_COUNT defaults to 0 when absent, so a fresh screen allows five clips.
        this.mediaCount = this.intent.getIntExtra("MEDIA_COUNT", 0)
        this.recordType = this.intent.getIntExtra("type", 0)
        this.timer = Timer()
        this.audioRecorder = AudioRecorderUtil(this, this)
        AudioSenseiListObserver.getInstance().registerLifecycle(this.lifecycle)
        this.binding.recylerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        this.audioAdapter = AudioAdapter(this, this.audioList, this.binding.recylerView, this)
        this.binding.recylerView.adapter = this.audioAdapter
        this.binding.imgDismiss.setOnClickListener {
            finish()
        }

        // The checks run in order and the first match wins. Android 13 and later ask for the
        // microphone alone, as do older versions that already pass checkPermission. Android 11 and
        // 12 without all-files access go to the settings screen, and anything older requests
        // write, read, camera and microphone together.
        this.binding.imgTapToRecord.setOnClickListener {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    Dexter.withContext(this)
                        .withPermissions(Manifest.permission.RECORD_AUDIO)
                        .withListener(MicrophonePermissionListener(this)).check()
                }

                checkPermission() -> {
                    Dexter.withContext(this)
                        .withPermissions(Manifest.permission.RECORD_AUDIO)
                        .withListener(StorageHeldMicrophonePermissionListener(this)).check()
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    try {
                        this.storageActivityResultLauncher.launch(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:$packageName")
                            )
                        )
                    } catch (e: Exception) {
                        // Launching the settings intent can throw when no activity handles it; in
                        // that case storage read and microphone are asked for at runtime instead.
                        Dexter.withContext(this)
                            .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                            )
                            .withListener(AllFilesAccessFallbackPermissionListener(this)).check()
                    }
                }

                else -> {
                    Dexter.withContext(this)
                        .withPermissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .withListener(LegacyRecordingPermissionListener(this)).check()
                }
            }
        }
        // The ripple is visible only while recording, so a tap on it always means stop.
        this.binding.layoutRippleBackground.setOnClickListener {
            setUpToggleAudioView(false)
        }
        this.binding.tvDone.setOnClickListener(RecordingClickListener(this, 3))
    }

    /**
     * Toggles the recording views, the recorder and the recording timer.
     */
    @SuppressLint("SetTextI18n")
    fun setUpToggleAudioView(isRecording: Boolean) {
        // Both starting and stopping are refused once mediaCount reaches five. mediaCount only
        // rises in onRecodingStop, so a screen opened with MEDIA_COUNT 4 can still record and stop
        // one clip. After that the count is 5 and the next tap shows the limit toast.
        if (this@AudioRecordingActivity.mediaCount < 5) {
            binding.imgTapToRecord.visibility = if (isRecording) View.INVISIBLE else View.VISIBLE
            binding.layoutRippleBackground.visibility =
                if (isRecording.not()) View.GONE else View.VISIBLE
            binding.tvTapToRecord.text =
                this@AudioRecordingActivity.getString(if (isRecording) R.string.tap_to_stop_recording else R.string.tap_to_record)
            if (isRecording) {
                binding.layoutRippleBackground.startRippleAnimation()
            } else {
                binding.layoutRippleBackground.stopRippleAnimation()
            }
            // A new counter for each start, so each clip's clock begins from zero.
            var ref = Ref.IntRef()
            if (isRecording) {
                this@AudioRecordingActivity.audioRecorder.onRecord(isRecording)
                val format = DecimalFormat("00")
                // Runs at once and then every 1000 ms on the timer's own thread. The counter is
                // bumped before formatting, so the first tick already shows 0:01. After 75 ticks,
                // minutes is 75 / 60 % 60 = 1 and seconds is 75 % 60 = 15, shown as 1:15. Minutes
                // wrap back to 0 after an hour.
                this@AudioRecordingActivity.timer?.scheduleAtFixedRate(object : TimerTask() {
                    @SuppressLint("SetTextI18n")
                    override fun run() {
                        ref.element++
                        val minutes = ref.element / 60 % 60
                        val seconds = ref.element / 1 % 60
                        // Views may only be touched on the main thread, hence runOnUiThread from
                        // the timer thread.
                        this@AudioRecordingActivity.runOnUiThread {
                            binding.tvTimer.text =
                                minutes.toString() + ":" + format.format(seconds.toLong())
                        }
                    }
                }, 0, 1000)
            } else {
                // Cancelling ends the tick task; the replacement Timer is needed because a
                // cancelled one rejects scheduleAtFixedRate on the next start.
                this@AudioRecordingActivity.timer?.cancel()
                this@AudioRecordingActivity.timer = Timer()
                // The clock text is left as it stands here, since onRecodingStop reads tvTimer to
                // label the new clip.
                this@AudioRecordingActivity.audioRecorder.onRecord(isRecording)
            }
        } else {
            AppUtils.toastError(
                this@AudioRecordingActivity,
                this@AudioRecordingActivity.resources.getString(R.string.max_allowed_media_five)
            )
        }
    }

    override fun startPlaying() {
    }

    override fun stopPlaying() {
    }

    override fun onAudioStop() {
    }

    /**
     * Runs when playback of a row ends. The first row marked PLAYING gets its total duration label
     * back and its chronometer stopped and reset. Then every status is reset to IDLE and a new
     * adapter is attached. The scroll position is saved first and restored last so that the
     * rebuild keeps the list where the user left it.
     */
    override fun onAudioComplete() {
        val layoutManager = this.binding.recylerView.layoutManager
        this.layoutManagerState = layoutManager?.onSaveInstanceState()
        var indexToUpdate = -1
        val count = this.audioStatusList.size
        for (i in 0 until count) {
            if (this.audioStatusList[i].audioState == AudioStatus.AUDIO_STATE.PLAYING.ordinal) {
                indexToUpdate = i
                break
            }
        }
        if (indexToUpdate != -1) {
            // findViewHolderForAdapterPosition gives null for rows not laid out on screen; in that
            // case only the status reset below applies.
            val holder = this.binding.recylerView.findViewHolderForAdapterPosition(indexToUpdate)
                    as? AudioAdapter.AudioAdapterViewHolder
            if (holder != null) {
                holder.binding.totalDuration.visibility = View.VISIBLE
                holder.binding.currentDuration.visibility = View.GONE
                // Setting base to now before stopping makes the chronometer read zero if it is
                // shown again.
                holder.binding.currentDuration.base = SystemClock.elapsedRealtime()
                holder.binding.currentDuration.stop()
            }
        }
        // Statuses are rebuilt from the row count alone, so a list of 3 clips ends with 3 IDLE
        // entries at position 0, whatever was stored before.
        this.audioStatusList.clear()
        val audioCount = this.audioList.size
        for (j in 0 until audioCount) {
            this.audioStatusList.add(AudioStatus(AudioStatus.AUDIO_STATE.IDLE.ordinal, 0))
        }
        this.audioAdapter =
            AudioAdapter(this, this.audioList, this.binding.recylerView, this)
        this.binding.recylerView.adapter = this.audioAdapter
        val state = this.layoutManagerState
        if (state != null) {
            this.binding.recylerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * Shows the playback position on the seekbar of the first PLAYING row and swaps its total
     * duration label for the running one. If no row is PLAYING, or that row has no view holder
     * because it is off screen, the update is dropped.
     */
    override fun onAudioUpdate(currentPosition: Int) {
        var indexToUpdate = -1
        val statusCount = this.audioStatusList.size
        for (j in 0 until statusCount) {
            if (this.audioStatusList[j].audioState == AudioStatus.AUDIO_STATE.PLAYING.ordinal) {
                indexToUpdate = j
                break
            }
        }
        if (indexToUpdate != -1) {
            val holder = this.binding.recylerView.findViewHolderForAdapterPosition(indexToUpdate)
                    as? AudioAdapter.AudioAdapterViewHolder ?: return
            holder.binding.seekbarAudio.progress = currentPosition
            holder.binding.totalDuration.visibility = View.GONE
            holder.binding.currentDuration.visibility = View.VISIBLE
        }
    }

    /**
     * Runs when the recorder finishes a file. mediaCount is raised first and handed back if
     * getTotalTimeStorage reports a length below 1. In that case any row with that path is
     * removed, the clock is reset and a message is shown. Otherwise the clip becomes a row
     * labelled with the clock text, plus a matching IDLE status. For example, with mediaCount 2
     * and a too-short clip, the count goes to 3 and back to 2, and no row is added.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRecodingStop() {
        this.mediaCount++
        AppUtils.btnTextViewActiveStyle(this, this.binding.tvDone)
        // Nothing is added if the adapter was never built.
        if (this::audioAdapter.isInitialized) {
            val audioDuration =
                AppUtils.getTotalTimeStorage(this, this.audioRecorder.path)
            if (audioDuration < 1) {
                val path = this.audioRecorder.path
                // The count is handed back and matching rows removed only when a path is known.
                if(!path.isNullOrEmpty()){
                    this.mediaCount = this.mediaCount - 1
                    this.audioList.removeIf {
                        it.audioPath == path
                    }
                    this.audioAdapter.notifyDataSetChanged()
                }
                this.binding.tvTimer.text = this.getString(R.string.timer_zero)
                DialogUtils.messageDialog(
                    this,
                    this.getString(R.string.audio_duration),
                    "The audio must be at least 1.0 seconds"
                )
            } else {
                val model = AudioModel(
                    this.audioRecorder.path,
                    this.binding.tvTimer.text.toString().trim(),
                    audioDuration
                )
                this.audioList.add(model)
                this.audioStatusList.add(AudioStatus(AudioStatus.AUDIO_STATE.IDLE.ordinal, 0))
                // For type 2 the clock keeps showing the single clip's length; other types reset
                // it for the next take.
                if (this.recordType != 2) {
                    this.binding.tvTimer.text = this.getString(R.string.timer_zero)
                }
                val json1 = Gson().toJson(this.audioList)
                val json = Gson().toJson(model)
                this.audioAdapter.notifyDataSetChanged()
                // Type 2 allows one clip, so the record controls stay disabled until onDeleteClick
                // removes it.
                if (this.recordType == 2) {
                    binding.imgTapToRecord.isEnabled = false
                    binding.imgTapToRecord.isClickable = false
                    binding.layoutRippleBackground.isEnabled = false
                    binding.layoutRippleBackground.isClickable = false
                }
            }
        }
    }

    /**
     * Keeps the done button inactive while recording; onRecodingStop restores its active style.
     */
    override fun onRecordingStart() {
        AppUtils.btnTextViewInactiveStyle(this, this.binding.tvDone)
    }

    /**
     * Removes the row at position from both lists so their indexes stay paired, and frees one slot
     * in mediaCount. For type 2 it also clears the clock and re-enables the record controls that
     * onRecodingStop disabled.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onDeleteClick(audio: AudioModel, position: Int) {
        this.mediaCount--
        this.audioList.removeAt(position)
        this.audioStatusList.removeAt(position)
        this.audioAdapter.notifyItemRemoved(position)
        if (this.recordType == 2) {
            binding.tvTimer.text = "0:00"
            binding.imgTapToRecord.isEnabled = true
            binding.imgTapToRecord.isClickable = true
            binding.layoutRippleBackground.isEnabled = true
            binding.layoutRippleBackground.isClickable = true
        }
    }

    /**
     * Stops the clock task and frees the recorder and the shared media player. audioRecorder is
     * lateinit, so this relies on initUI having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.timer?.cancel()
        this.audioRecorder.releaseAudio()
        MediaPlayerUtils.releaseMediaPlayer()
    }

    /**
     * Saves the list's scroll state so onResume can put it back.
     */
    override fun onPause() {
        super.onPause()
        this.layoutManagerState = this.binding.recylerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        if (this.layoutManagerState != null) {
            this.binding.recylerView.layoutManager?.onRestoreInstanceState(this.layoutManagerState)
        }
    }

    /**
     * Only request code 102 is handled. Recording starts only when the first two results are both
     * granted; otherwise a denial toast is shown. An empty result array, which Android delivers
     * when a request is interrupted, is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            if (grantResults.isNotEmpty()) {
                val firstGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (firstGranted && secondGranted) {
                    setUpToggleAudioView(true)
                } else {
                    AppUtils.toastError(this, "Manage External Storage Permission is denied....")
                }
            }
        }
    }

    /**
     * Offers the app settings after a permanent denial, as the storage permission listeners do.
     */
    fun showSettingsDialog() {
        DialogUtils.permissionDialog(
            this,
            getString(R.string.permission_required),
            getString(R.string.storage_permission_required)
        ) {
            AppUtils.openAppSettings()
        }
    }

    /**
     * On Android 11 and later this is true only with all-files access; earlier versions need
     * write, read, camera and microphone all granted. Below Android 13 the tap handler uses it to
     * skip straight to the microphone request when storage is already covered.
     */
    fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val write =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val read =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val record_audio =
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            write == PackageManager.PERMISSION_GRANTED
                    && read == PackageManager.PERMISSION_GRANTED
                    && camera == PackageManager.PERMISSION_GRANTED &&
                    record_audio == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Starts the storage and microphone request suited to the version and returns a flag. Dexter's
     * listeners assign the captured local in their callbacks, while the value returned is the one
     * held when the method exits. That value is true on Android 11 and later. Below Android 11 it
     * is false when write access is already granted, and true after asking for it with request
     * code 1001.
     */
    fun requestPermissionIfNeeded(): Boolean {
        var permissionGranted = false
        when {
            // Asks for the three media read permissions and the microphone; a permanent denial
            // opens the settings dialog.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> { // Android 13 (API 33)
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.RECORD_AUDIO
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            if (report!!.isAnyPermissionPermanentlyDenied) {
                                DialogUtils.permissionDialog(
                                    this@AudioRecordingActivity,
                                    getString(R.string.permission_required),
                                    getString(R.string.storage_permission_required)
                                ) {
                                    AppUtils.openAppSettings()
                                }
                                permissionGranted = false
                            } else if (report.areAllPermissionsGranted()) {
                                permissionGranted = true
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            requests: MutableList<PermissionRequest>?,
                            token: PermissionToken?
                        ) {
                            token?.continuePermissionRequest()
                        }
                    }).check()
                permissionGranted = true
            }

            // Asks for storage read and microphone only when checkPermission fails.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> { // Android 11 (API 30) - Android 12L (API 32)
                // Check if permission is granted
                if (checkPermission()) {
                    permissionGranted = true
                } else {
                    // Request the necessary storage permission using Dexter
                    Dexter.withContext(this)
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                // Check if permissions are permanently denied
                                if (report!!.isAnyPermissionPermanentlyDenied) {
                                    // Offer the app settings if permission is permanently denied
                                    DialogUtils.permissionDialog(
                                        this@AudioRecordingActivity,
                                        getString(R.string.permission_required),
                                        getString(R.string.storage_permission_required)
                                    ) {
                                        AppUtils.openAppSettings()
                                    }
                                    permissionGranted = false
                                } else if (report.areAllPermissionsGranted()) {
                                    // If permissions are granted, set the flag to true
                                    permissionGranted = true
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                requests: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                // Continue with the permission request if rationale is shown
                                token?.continuePermissionRequest()
                            }
                        }).check()

                    permissionGranted = this@AudioRecordingActivity.permissionGranted
                }
                permissionGranted = true
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> { // Android 10 (API 29) and below
                val writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (writePermission == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1001  // Request code for write permission
                    )
                    permissionGranted = true
                }
            }

            else -> {
                permissionGranted = true
            }
        }
        return permissionGranted
    }
}
