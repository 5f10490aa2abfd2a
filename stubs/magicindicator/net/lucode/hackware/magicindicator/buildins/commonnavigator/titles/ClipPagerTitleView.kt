// Stand-in for MagicIndicator's ClipPagerTitleView (net.lucode.hackware.magicindicator, JitPack only,
// not served here): a tab title drawn in textColor, with the part the indicator covers drawn in
// clipColor (all of it while its page is selected, a growing or shrinking part while the pager
// scrolls). Its settings can be set as properties or with set...() calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ClipPagerTitleView(context: Context?) : View(context), IPagerTitleView {

    /**
     * The default text size here is 16 sp, so it grows with the user's font scale. The library's
     * ClipPagerTitleView sets 16 dp, which does not.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 16 * resources.displayMetrics.scaledDensity }
    /**
     * This padding is a private field: it is added on both sides of the width and once more to the
     * height, and the View's own padding is ignored. The library instead sets 10 dp of View
     * padding on the left and right only, so a later setPadding() call changes its size.
     */
    private val padding = (10 * resources.displayMetrics.density).toInt()
    private var clipPercent = 0f
    private var leftToRight = true

    var text: String? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** In pixels. */
    var textSize: Float
        get() = paint.textSize
        @JvmName("assignTextSize") set(value) = setTextSize(value)

    var textColor: Int = Color.BLACK
        @JvmName("assignTextColor") set(value) {
            field = value
            invalidate()
        }

    var clipColor: Int = Color.WHITE
        @JvmName("assignClipColor") set(value) {
            field = value
            invalidate()
        }

    fun setTextSize(size: Float) {
        paint.textSize = size
        requestLayout()
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setClipColor(color: Int) {
        clipColor = color
    }

    fun setTextFont(typeface: Typeface?) {
        paint.typeface = typeface
        requestLayout()
        invalidate()
    }

    override fun onSelected(index: Int, totalCount: Int) = clip(1f, true)

    override fun onDeselected(index: Int, totalCount: Int) = clip(0f, true)

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) =
        clip(1f - leavePercent, !leftToRight)

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) =
        clip(enterPercent, leftToRight)

    private fun clip(percent: Float, fromLeft: Boolean) {
        clipPercent = percent
        leftToRight = fromLeft
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paint.measureText(text.orEmpty()).toInt() + 2 * padding
        val height = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt() + padding
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val label = text ?: return
        val x = (width - paint.measureText(label)) / 2
        val y = height / 2 - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        paint.color = textColor
        canvas.drawText(label, x, y, paint)
        if (clipPercent <= 0f) return
        val covered = width * clipPercent
        canvas.save()
        if (leftToRight) canvas.clipRect(0f, 0f, covered, height.toFloat()) else canvas.clipRect(width - covered, 0f, width.toFloat(), height.toFloat())
        paint.color = clipColor
        canvas.drawText(label, x, y, paint)
        canvas.restore()
    }
}
