package com.weltezo.view.activity

import android.view.ScaleGestureDetector

class ScaleGestureListener(private val activity: DefaultActivity) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // The new zoom is the current ratio times the pinch factor, for example 2.0 x 1.1 = 2.2.
        // The gesture is ignored if no camera is bound yet. An out-of-range ratio fails inside CameraX rather
        // than being clamped here.
        val currentZoomRatio: Float = activity.camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: return true
        val delta: Float = detector.scaleFactor
        activity.camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
        return true
    }
}
