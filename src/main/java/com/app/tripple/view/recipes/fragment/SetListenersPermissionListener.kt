/*
 * Reacts to a Dexter multi-permission request made from the recipe fragment and starts voice
 * recording once access is granted. A rationale callback continues the request at once. A full
 * grant clears the restart flag, starts the speech recognizer with the fragment's intent and
 * switches the UI into recording mode.
 */
package com.app.tripple.view.recipes.fragment

import android.view.View
import com.app.tripple.R
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class SetListenersPermissionListener(private val recipe: FragmentCreateRecipe) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
        // Continues without showing any rationale UI of its own; with a null token the call is
        // skipped.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // If even one permission is denied, nothing changes and listening never starts.
        if (report.areAllPermissionsGranted()) {
            recipe.shouldRestartListening = false
            recipe.speechRecognizer.startListening(recipe.speechRecognizerIntent)
            recipe.binding.txtStartStop.text = recipe.getString(R.string.stop)
            // The record icon becomes invisible and the ripple layout becomes visible and
            // animated, which marks the recording state.
            recipe.binding.imgRecord.visibility = View.INVISIBLE
            recipe.binding.layoutRippleBackground.visibility = View.VISIBLE
            recipe.binding.layoutRippleBackground.startRippleAnimation()
        }
    }
}
