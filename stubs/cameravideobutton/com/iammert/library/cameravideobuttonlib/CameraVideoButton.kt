// Stand-in for CameraVideoButton (com.iammert.library.cameravideobuttonlib, JitPack only, not served
// here): a round shutter button. A tap takes a photo (onSingleTap); a long press starts a video
// (onStartRecord) that ends on release or when the video duration is reached (onEndRecord), or is
// reported too short when released within the minimum duration (onDurationTooShortError).
package com.iammert.library.cameravideobuttonlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * A round shutter view: a tap reports onSingleTap when photos are enabled, and a press held past
 * the system long-press timeout starts recording, which ends on release, cancel or after
 * videoDurationMs; an ending under 500 ms reports onDurationTooShortError instead of onEndRecord.
 * While recording, tick redraws each animation frame so onDraw can sweep the red progress arc.
 */
class CameraVideoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface ActionListener {
        fun onStartRecord()

        fun onEndRecord()

        fun onDurationTooShortError()

        fun onSingleTap()
    }

    private var listener: ActionListener? = null
    private var videoDurationMs = 10_000L
    private var videoEnabled = true
    private var photoEnabled = true
    private var recording = false
    private var recordStart = 0L
    private val minimumDurationMs = 500L

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val core = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progress = Paint(ring).apply { color = Color.RED }
    private val arc = RectF()

    private val startRecording = Runnable {
        recording = true
        recordStart = SystemClock.uptimeMillis()
        listener?.onStartRecord()
        postDelayed(endByDuration, videoDurationMs)
        postOnAnimation(tick)
    }
    private val endByDuration = Runnable { finishRecording() }
    private val tick = object : Runnable {
        override fun run() {
            invalidate()
            if (recording) postOnAnimation(this)
        }
    }

    fun setActionListener(actionListener: ActionListener) {
        listener = actionListener
    }

    fun setVideoDuration(durationMs: Long) {
        videoDurationMs = durationMs
    }

    fun enableVideoRecording(enable: Boolean) {
        videoEnabled = enable
    }

    fun enablePhotoTaking(enable: Boolean) {
        photoEnabled = enable
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (videoEnabled) postDelayed(startRecording, ViewConfiguration.getLongPressTimeout().toLong())
                isPressed = true
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                removeCallbacks(startRecording)
                if (recording) finishRecording() else if (photoEnabled) {
                    performClick()
                    listener?.onSingleTap()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                removeCallbacks(startRecording)
                if (recording) finishRecording()
            }
        }
        invalidate()
        return true
    }

    private fun finishRecording() {
        if (!recording) return
        recording = false
        removeCallbacks(endByDuration)
        if (SystemClock.uptimeMillis() - recordStart < minimumDurationMs) listener?.onDurationTooShortError()
        else listener?.onEndRecord()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f - ring.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        core.color = if (recording) Color.RED else if (isPressed) Color.LTGRAY else Color.WHITE
        canvas.drawCircle(cx, cy, radius * if (recording) 0.5f else 0.8f, core)
        canvas.drawCircle(cx, cy, radius, ring)
        if (recording) {
            arc.set(cx - radius, cy - radius, cx + radius, cy + radius)
            val done = (SystemClock.uptimeMillis() - recordStart).toFloat() / videoDurationMs
            canvas.drawArc(arc, -90f, 360f * done.coerceIn(0f, 1f), false, progress)
        }
    }
}
