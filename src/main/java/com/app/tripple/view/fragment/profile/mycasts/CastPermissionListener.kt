/*
 * Dexter multi-permission callback for MyCastTextualDescription that writes the fragment's
 * recognizer flag, speech recognizer and binding views directly when the result arrives.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.view.View
import com.app.tripple.R
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Starts speech-to-text on the textual cast once the microphone and camera permissions are
 * granted; if any is denied, nothing starts.
 */
class CastPermissionListener(private val fragment: MyCastTextualDescription) : MultiplePermissionsListener {
    /**
     * Continues straight to the system prompt rather than showing an explanation first.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // One denied permission, permanent or not, skips the whole block, and the user is shown
        // nothing.
        if (report.areAllPermissionsGranted()) {
            // The flag is cleared just before listening starts; INVISIBLE keeps the record icon's
            // space while the ripple animation takes its place.
            fragment.isRecognizerActive = false
            fragment.speechRecognizer.startListening(fragment.speechRecognizerIntent)
            fragment.binding.txtStartStop.text = fragment.getString(R.string.stop)
            fragment.binding.imgRecord.visibility = View.INVISIBLE
            fragment.binding.layoutRippleBackground.visibility = View.VISIBLE
            fragment.binding.layoutRippleBackground.startRippleAnimation()
        }
    }
}
