// Stand-in for AVLoadingIndicatorView (com.wang.avi, JitPack only, not served here): a busy indicator,
// three dots that pulse in turn while the view is shown.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Always draws three pulsing gray dots and reads no XML attributes, unlike the library, where they
 * pick the indicator and its color.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val gap = width / 4f
        val maxRadius = minOf(gap / 2.5f, height / 2f)
        val phase = (SystemClock.uptimeMillis() % PERIOD_MS).toFloat() / PERIOD_MS
        for (i in 0 until 3) {
            val t = ((phase - i / 3f) + 1f) % 1f
            val scale = 0.4f + 0.6f * (1f - Math.abs(2f * t - 1f))
            canvas.drawCircle(gap * (i + 1), height / 2f, maxRadius * scale, paint)
        }
        if (isShown) postInvalidateOnAnimation()
    }

    private companion object {
        const val PERIOD_MS = 900L
    }
}
