/*
 * Handles the microphone-only check used below Android 13 once storage access is already held. A
 * permanent denial opens a dialog with the audio recording message that leads to the app settings,
 * with no toast. A grant starts recording, and an ordinary denial does nothing.
 */
package com.app.tripple.view.activities.audio

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StorageHeldMicrophonePermissionListener(private val activity: AudioRecordingActivity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report!!.isAnyPermissionPermanentlyDenied) {
            DialogUtils.permissionDialog(
                activity,
                activity.getString(R.string.permission_required),
                activity.getString(R.string.audio_recording_permission)
            ) {
                AppUtils.openAppSettings()
            }
        } else if (report.areAllPermissionsGranted()) {
            activity.setUpToggleAudioView(true)
        }
    }
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Skips any rationale and goes straight on to the system prompt.
        token?.continuePermissionRequest()
    }
}
