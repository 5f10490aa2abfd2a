/*
 * Records an audio clip of up to two minutes, lets the user play it back, and returns its path and
 * length to the host activity. A tap on the record image first runs a permission request that
 * depends on the API level, and each granted path ends in toggleRecording(true). That call starts
 * the recorder, the ripple animation and a one-second Timer that writes mm:ss into tvTimer.
 * Stopping, by a tap or at 120 seconds, swaps the recording controls for a player bound to the
 * same AudioRecorderUtil. That util reports back through the AudioListener callbacks below, which
 * store the file path and restyle the done button.
 */
package com.app.tripple.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentAudioRecordingBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.media.AudioListener
import com.app.tripple.utility.media.AudioRecorderUtil
import com.app.tripple.view.base.BaseFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the click listener for the six controls wired in onViewsInitialized. It is also the
 * listener passed to AudioRecorderUtil, so recorder events land in this class.
 */
class AudioRecordingFragment : BaseFragment<FragmentAudioRecordingBinding>(), View.OnClickListener,
    AudioListener {

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started. When the launched screen returns RESULT_OK, Dexter asks for
     * microphone, camera and storage read access. It hands the report to
     * StorageActivityResultListener, which starts recording only if all are granted.
     */
    private val storageActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .withListener(StorageActivityResultListener(this))
                    .check()
            }
        }

    /**
     * Nullable and replaced after each cancel, since a cancelled java.util.Timer cannot schedule
     * new tasks. It is first created in onViewsInitialized.
     */
    private var timer: Timer? = null
    private lateinit var audioRecorder: AudioRecorderUtil
    /**
     * Filled from audioRecorder.path in onRecordingStart and returned by the done button; it stays
     * null if no recording has started.
     */
    private var audioPath: String? = null
    /**
     * Set from the cast in onViewsInitialized; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentAudioRecordingBinding

    /**
     * Dispatches by view id. The record image starts recording only after permissions are
     * resolved, while the other ids act at once.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_tap_to_record -> {
                // On API 33 and above the request covers the split media read permissions plus the
                // microphone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(context)
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.RECORD_AUDIO
                        ).withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                // A permanently denied permission leads to a dialog whose action
                                // opens app settings. If some are denied but none permanently,
                                // nothing happens and the user can tap again.
                                if (report!!.isAnyPermissionPermanentlyDenied) {
                                    DialogUtils.permissionDialog(
                                        context!!, getString(R.string.permission_required),
                                        getString(R.string.audio_recording_permission), {
                                            AppUtils.openAppSettings()
                                        })
                                } else if (report.areAllPermissionsGranted()) {
                                    toggleRecording(true)
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                // Continuing the token lets the system prompt appear without a
                                // custom rationale screen.
                                token?.continuePermissionRequest()
                            }
                        }).check()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val isPermissionGranted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val isManageExternalStorage = Environment.isExternalStorageManager()
                        val isCamera = ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                        val isAudio = ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                        isManageExternalStorage && isCamera && isAudio
                    } else {
                        val isWriteStorage = ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        val isStorage = ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                        val isCamera = ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                        val isAudio = ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                        isWriteStorage && isStorage && isCamera && isAudio
                    }
                    // When all are already held, only microphone and camera go through Dexter;
                    // otherwise storage read is added to the request. Both branches start
                    // recording only if every requested permission is granted.
                    if (isPermissionGranted) {
                        Dexter.withContext(requireActivity())
                            .withPermissions(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA
                            )
                            .withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                    if (report!!.isAnyPermissionPermanentlyDenied) {
                                        // The toast shows the raw report text before the settings
                                        // dialog opens.
                                        AppUtils.toastError(
                                            requireActivity(),
                                            report.toString()
                                        )
                                        DialogUtils.permissionDialog(requireActivity(),
                                            getString(R.string.permission_required),
                                            getString(R.string.storage_permission_required),
                                            {
                                                AppUtils.openAppSettings()
                                            })
                                    } else if (report.areAllPermissionsGranted()) {
                                        toggleRecording(true)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest>?,
                                    token: PermissionToken?
                                ) {
                                    token?.continuePermissionRequest()
                                }
                            })
                            .withErrorListener { }.check()
                    } else {
                        Dexter.withContext(requireActivity())
                            .withPermissions(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                            )
                            .withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                    if (report!!.isAnyPermissionPermanentlyDenied) {
                                        AppUtils.toastError(
                                            requireActivity(),
                                            report.toString()
                                        )
                                        DialogUtils.permissionDialog(requireActivity(),
                                            getString(R.string.permission_required),
                                            getString(R.string.storage_permission_required),
                                            {
                                                AppUtils.openAppSettings()
                                            })
                                    } else if (report.areAllPermissionsGranted()) {
                                        toggleRecording(true)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                    permissions: List<PermissionRequest>?,
                                    token: PermissionToken?
                                ) {
                                    token?.continuePermissionRequest()
                                }
                            })
                            .withErrorListener { }.check()
                    }
                } else {
                    // Below API 30, recording starts once the microphone permission is granted.
                    Dexter.withContext(context)
                        .withPermissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            // Storage results are not used here, and a permanent denial shows no
                            // dialog.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                if (ContextCompat.checkSelfPermission(
                                        requireActivity(),
                                        Manifest.permission.RECORD_AUDIO
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    toggleRecording(true)
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                token?.continuePermissionRequest()
                            }
                        }).check()
                }
            }
            // The ripple layout is only visible while recording, so tapping it is the stop action.
            R.id.layout_ripple_background -> {
                toggleRecording(false)
            }
            // Playback starts before the seek bar is attached to the media player; the play and
            // pause buttons then swap.
            R.id.button_play -> {
                audioRecorder.onPlay(true)
                audioRecorder.attachSeekBarToMediaPlayer(
                    binding.seekbarAudio, binding.totalDuration
                )
                binding.buttonPause.visibility = View.VISIBLE
                binding.buttonPlay.visibility = View.INVISIBLE
            }
            R.id.button_pause -> {
                audioRecorder.onPlay(false)
                binding.buttonPlay.visibility = View.VISIBLE
                binding.buttonPause.visibility = View.INVISIBLE
            }
            R.id.img_dismiss -> {
                // Leaves without setting a result.
                activity?.onBackPressed()
            }
            // Returns the file path under AUDIO_PATH and the shown time under AUDIO_DURATION, for
            // example "01:15", then closes the activity. AUDIO_PATH is null if nothing was
            // recorded.
            R.id.tv_done -> {
                val returnIntent = Intent()
                returnIntent.putExtra("AUDIO_PATH", audioPath)
                returnIntent.putExtra("AUDIO_DURATION", binding.tvTimer.text?.trim().toString())
                activity?.setResult(Activity.RESULT_OK, returnIntent)
                activity?.finish()

            }
        }
    }

    /**
     * Switches between recording and playback modes. Both modes share the visibility toggles and
     * the tap label. True starts the recorder and a ticking timer. False cancels the timer, makes
     * a fresh Timer for the next take, stops the recorder and shows the player with the final time
     * as its total.
     */
    fun toggleRecording(isRecording: Boolean) {

        binding.imgTapToRecord.visibility = if (isRecording) View.INVISIBLE else View.VISIBLE
        binding.layoutRippleBackground.visibility =
            if (isRecording) View.VISIBLE else View.GONE
        binding.tvTapToRecord.text =
            getString(if (isRecording) R.string.tap_to_stop_recording else R.string.tap_to_rerecord)

        if (isRecording) {
            binding.layoutRippleBackground.startRippleAnimation()
        } else {
            binding.layoutRippleBackground.stopRippleAnimation()
        }

        if (isRecording) {
            audioRecorder.onRecord(isRecording)
            binding.audioPlayer.visibility = View.GONE
            // The counter lives in this call, so every new take starts from zero, and only the
            // timer thread changes it.
            var secondsElapsed = 0
            val df = DecimalFormat("00")
            // With a delay of 0 the first tick runs at once, so the label shows 00:01 straight
            // away and then advances every 1000 ms. Timer runs the task off the main thread, hence
            // runOnUiThread for view changes.
            timer?.scheduleAtFixedRate(object : TimerTask() {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    // Incremented before formatting. For example, at 75 ticks minutes = 75 / 60 %
                    // 60 = 1 and seconds = 75 % 60 = 15, shown as "01:15". The % 60 on minutes
                    // wraps at an hour, which the 120 cap never reaches.
                    secondsElapsed++
                    val minutes = secondsElapsed / 60 % 60
                    val seconds = secondsElapsed / 1 % 60
                    activity?.runOnUiThread {
                        binding.tvTimer.text = "${df.format(minutes)}:${df.format(seconds)}"
                    }
                    // At 120 ticks (02:00) recording stops on the main thread. That call cancels
                    // this timer, so no further ticks follow.
                    if (secondsElapsed == 120) {
                        activity?.runOnUiThread { toggleRecording(false) }
                    }
                }
            }, 0, 1000)
        } else {
            // The old timer is cancelled before it is replaced, otherwise its thread would keep
            // ticking into the next take.
            timer?.cancel()
            timer = Timer()
            audioRecorder.onRecord(isRecording)
            binding.audioPlayer.visibility = View.VISIBLE
            binding.totalDuration.visibility = View.VISIBLE
            binding.currentDuration.visibility = View.GONE
            // tvTimer keeps its last value after stopping, so the recorded length becomes the
            // player's total.
            binding.totalDuration.text = binding.tvTimer.text.toString().trim()
            binding.seekbarAudio.progressDrawable =
                resources.getDrawable(R.drawable.seekbar_bg_ripple)
            audioRecorder.attachSeekBarToMediaPlayer(
                binding.seekbarAudio, binding.totalDuration
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_audio_recording

    /**
     * The timer and recorder are built before the listeners are wired, so no click handler can
     * reach them uninitialized.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAudioRecordingBinding
        timer = Timer()
        audioRecorder = AudioRecorderUtil(activity, this)
        this.binding.imgTapToRecord.setOnClickListener(this)
        this.binding.layoutRippleBackground.setOnClickListener(this)
        this.binding.buttonPlay.setOnClickListener(this)
        this.binding.buttonPause.setOnClickListener(this)
        this.binding.imgDismiss.setOnClickListener(this)
        this.binding.tvDone.setOnClickListener(this)
    }

    /**
     * Called through AudioListener when playback ends; it restores the play button and tells the
     * recorder that playback is off.
     */
    override fun onAudioStop() {
        binding.buttonPause.visibility = View.INVISIBLE
        binding.buttonPlay.visibility = View.VISIBLE
        audioRecorder.onPlay(false)
    }

    /**
     * Cancelling stops the timer thread, so no tick touches the views after the fragment is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Called when recording stops; the done button gets its active style, showing that a take is
     * ready to return.
     */
    override fun onRecodingStop() {
        AppUtils.btnTextViewActiveStyle(requireContext(), binding.tvDone)
    }

    /**
     * The path is read at recording start so that tv_done returns the file of the latest take. The
     * done button stays inactive while recording.
     */
    override fun onRecordingStart() {
        audioPath = audioRecorder.path
        AppUtils.btnTextViewInactiveStyle(requireContext(), binding.tvDone)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 102 is handled. The first result is read as storage and the second as
        // camera, and recording starts only when both are granted; otherwise an error toast
        // appears.
        if (requestCode == 102) {
            if (grantResults.isNotEmpty()) {
                val readExtranl = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val camera = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (readExtranl && camera) {
                    toggleRecording(true)
                } else {
                    AppUtils.toastError(
                        requireActivity(),
                        "Manage External Storage Permission is denied...."
                    )
                }
            }
        }
    }

    /**
     * Hands release to the recorder each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        audioRecorder.releaseAudio()
    }

    /**
     * While playing, the running current time replaces the total.
     */
    override fun startPlaying() {
        binding.totalDuration.visibility = View.GONE
        binding.currentDuration.visibility = View.VISIBLE
        binding.currentDuration.start()
    }

    /**
     * Stop and reset so the next play shows time from zero, and the total returns.
     */
    override fun stopPlaying() {
        binding.totalDuration.visibility = View.VISIBLE
        binding.currentDuration.visibility = View.GONE
        binding.currentDuration.stop()
        binding.currentDuration.reset()
    }
}
