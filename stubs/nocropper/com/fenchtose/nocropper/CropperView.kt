// Stand-in for NoCropper (com.fenchtose.nocropper, JitPack only, not served here): an image view the
// user pans (one finger) and zooms (two fingers); cropToCenter fills the view with the image,
// fitToCenter shows all of it, and croppedBitmap is the part of the image inside the view (or a
// failure while a gesture is going on).
package com.fenchtose.nocropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

enum class CropState {
    SUCCESS,
    FAILURE_GESTURE_IN_PROCESS,
}

class CropResult(val state: CropState, val bitmap: Bitmap?)

class CropperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var bitmap: Bitmap? = null
    private val matrix = Matrix()
    private var fill = true
    private var gestureInProcess = false
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Zoom has no bounds here, and nothing snaps back when the gesture ends. The library's
            // CropperView keeps the scale between its minimum and maximum zoom and adjusts the
            // image after a gesture.
            matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        center()
    }

    fun cropToCenter() {
        fill = true
        center()
    }

    fun fitToCenter() {
        fill = false
        center()
    }

    val croppedBitmap: CropResult?
        get() {
            if (gestureInProcess) return CropResult(CropState.FAILURE_GESTURE_IN_PROCESS, null)
            val source = bitmap ?: return null
            val inverse = Matrix()
            if (!matrix.invert(inverse)) return null
            val visible = RectF(0f, 0f, width.toFloat(), height.toFloat())
            inverse.mapRect(visible)
            if (!visible.intersect(0f, 0f, source.width.toFloat(), source.height.toFloat())) return null
            val left = visible.left.toInt()
            val top = visible.top.toInt()
            val w = (visible.right.toInt() - left).coerceAtLeast(1)
            val h = (visible.bottom.toInt() - top).coerceAtLeast(1)
            return CropResult(CropState.SUCCESS, Bitmap.createBitmap(source, left, top, w, h))
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center()
    }

    private fun center() {
        val source = bitmap
        matrix.reset()
        if (source != null && width > 0 && height > 0) {
            val sx = width.toFloat() / source.width
            val sy = height.toFloat() / source.height
            val scale = if (fill) maxOf(sx, sy) else minOf(sx, sy)
            matrix.postScale(scale, scale)
            matrix.postTranslate((width - source.width * scale) / 2, (height - source.height * scale) / 2)
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gestureInProcess = true
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> gestureInProcess = false
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, matrix, null) }
    }
}
