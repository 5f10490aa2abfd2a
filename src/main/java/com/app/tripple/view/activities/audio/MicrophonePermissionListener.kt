/*
 * Handles the microphone-only check the recording screen runs on Android 13 and later. Any denial,
 * permanent or not, is ignored without a dialog, and a null report counts as not granted.
 */
package com.app.tripple.view.activities.audio

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Starts recording as soon as the check finishes, if the microphone was granted.
 */
class MicrophonePermissionListener(private val activity: AudioRecordingActivity) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report?.areAllPermissionsGranted() == true) {
            activity.setUpToggleAudioView(true)
        }
    }
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Skips any rationale and goes straight on to the system prompt.
        token?.continuePermissionRequest()
    }
}
