package com.app.tripple.utility

import android.view.animation.AccelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import com.app.tripple.R

/**
 * Animations shared by the create screens.
 */
object AnimationUtils {

    /** Turns the create button 45 degrees clockwise and keeps that angle. */
    fun rotateButton(imageButton: ImageButton) {
        val animation = RotateAnimation(
            0f, 45f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500L
        animation.fillAfter = true
        animation.interpolator = AccelerateInterpolator()
        imageButton.startAnimation(animation)
    }

    /** Turns the create button back and shows the create icon again. */
    fun rotateBack(imageButton: ImageButton) {
        // Rotates about the button's centre from -45 to 270 degrees; fillAfter keeps the final
        // angle once it ends.
        val animation =
            RotateAnimation(-45f, 270f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500L
        animation.fillAfter = true
        animation.interpolator = AccelerateInterpolator()
        imageButton.startAnimation(animation)
        imageButton.setImageResource(R.drawable.ic_create_icon)
    }
}
