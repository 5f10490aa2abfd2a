/*
 * Routes clicks on AudioRecordingActivity's controls by variant. Most of the work is requesting
 * the permissions recording needs, and that set depends on the Android version. Recording begins
 * through setUpToggleAudioView(true) only once Dexter reports every requested permission granted.
 * The record controls are disabled before the request, and RecordingTimerTask re-enables them once
 * the timer passes one second.
 */
package app.audio.listeners

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.callback.CallbackDispatcher
import com.app.tripple.model.helper.AudioModel
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Variant 0 goes back, 1 requests permissions and then starts recording, 2 stops recording, and
 * any other returns the recorded list.
 */
class RecordingClickListener(private val activity: AudioRecordingActivity, private val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // These stay disabled until RecordingTimerTask turns them back on after the first
                // second of recording.
                activity.binding.imgTapToRecord.isEnabled = false
                activity.binding.imgTapToRecord.isClickable = false
                activity.binding.layoutRippleBackground.isEnabled = false
                activity.binding.layoutRippleBackground.isClickable = false
                // Android 13 and up asks for the separate image, video and audio read permissions
                // in place of storage access, plus microphone and camera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(activity)
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // A denial that is not permanent does nothing here. A permanent
                                // one opens the settings dialog, since the system will not ask
                                // again.
                                if (report.areAllPermissionsGranted()) {
                                    activity.setUpToggleAudioView(true)
                                } else if (report.isAnyPermissionPermanentlyDenied) {
                                    activity.showSettingsDialog()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
                                // Continuing without a custom rationale lets the system permission
                                // dialog appear again.
                                token.continuePermissionRequest()
                            }
                        }).check()
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (activity.checkPermission()) {
                        Dexter.withContext(activity)
                            .withPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report.areAllPermissionsGranted()) {
                                        activity.setUpToggleAudioView(true)
                                    } else if (report.isAnyPermissionPermanentlyDenied) {
                                        activity.showSettingsDialog()
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
                                    token.continuePermissionRequest()
                                }
                            })
                            .withErrorListener(CallbackDispatcher(4)).check()
                    } else {
                        // When checkPermission() is false, storage read and microphone are
                        // requested. Any denial, even a permanent one, shows nothing.
                        Dexter.withContext(activity)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                            .withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                    if (report.areAllPermissionsGranted()) {
                                        activity.setUpToggleAudioView(true)
                                    }
                                }

                                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
                                    token.continuePermissionRequest()
                                }
                            }).check()
                    }
                } else {
                    // Below Android 11, write access to external storage is requested along with
                    // read and microphone.
                    Dexter.withContext(activity)
                        .withPermissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    activity.setUpToggleAudioView(true)
                                } else if (report.isAnyPermissionPermanentlyDenied) {
                                    activity.showSettingsDialog()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest?>?, token: PermissionToken) {
                                token.continuePermissionRequest()
                            }
                        }).check()
                }
            }

            2 -> {
                // Stops recording. RecordingTimerTask calls the same method when the 120 second
                // limit is reached.
                activity.setUpToggleAudioView(false)
            }

            else -> {
                val returnIntent = Intent()
                // audioList must be an ArrayList at runtime for this cast to succeed. The list
                // goes back to the caller under AUDIO_PATH.
                val audioLists = activity.audioList as ArrayList<AudioModel>
                returnIntent.putParcelableArrayListExtra("AUDIO_PATH", audioLists)
                activity.setResult(AppCompatActivity.RESULT_OK, returnIntent)
                activity.finish()
            }
        }
    }
}
