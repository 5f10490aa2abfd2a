/*
 * Dexter calls this listener after asking for the microphone and camera permissions on
 * EditRecipeActivity.
 */
package com.app.tripple.view.recipes

import android.view.View
import com.app.tripple.R
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Starts speech-to-text on the edit screen once the microphone and camera permissions are granted;
 * if any is denied, nothing starts.
 */
class RecordAudioCameraPermissionListener(private val activity: EditRecipeActivity) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // The rationale step is skipped, so the system prompt is shown again at once.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            // The paused flag is cleared before listening starts. The UI then switches the button
            // label to stop and swaps the record icon for the ripple animation.
            activity.isSpeechPaused = false
            activity.speechRecognizer.startListening(activity.speechRecognizerIntent)
            activity.binding.txtStartStop.text = activity.getString(R.string.stop)
            activity.binding.imgRecord.visibility = View.INVISIBLE
            activity.binding.layoutRippleBackground.visibility = View.VISIBLE
            activity.binding.layoutRippleBackground.startRippleAnimation()
        }
    }
}
