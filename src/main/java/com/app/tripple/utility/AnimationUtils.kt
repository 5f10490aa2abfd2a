package com.app.tripple.utility

import android.view.animation.AccelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton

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
}
