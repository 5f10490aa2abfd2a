// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, JitPack only,
// not served here): a rounded bar under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context?) : View(context), IPagerIndicator {

    /** MODE_MATCH_EDGE: the bar spans its title's whole width. */
    var mode: Int = MODE_MATCH_EDGE
    var lineHeight: Float = 3 * resources.displayMetrics.density
    var roundRadius: Float = 0f
    var yOffset: Float = 0f

    private var colors: List<Int> = listOf(Color.BLACK)
    private var titleBounds: List<RectF> = emptyList()
    private var position = 0
    private var positionOffset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
        invalidate()
    }

    override fun onPositionDataProvide(titleBounds: List<RectF>) {
        this.titleBounds = titleBounds
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    /** As tall as its line (and offset) unless its parent sets the height: the titles size the strip. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize((lineHeight + yOffset).toInt(), heightMeasureSpec))

    override fun onDraw(canvas: Canvas) {
        if (titleBounds.isEmpty()) return
        val current = titleBounds[position.coerceIn(0, titleBounds.size - 1)]
        val next = titleBounds[(position + 1).coerceIn(0, titleBounds.size - 1)]
        bar.left = current.left + (next.left - current.left) * positionOffset
        bar.right = current.right + (next.right - current.right) * positionOffset
        bar.bottom = height - yOffset
        bar.top = bar.bottom - lineHeight
        paint.color = colors[position.coerceAtLeast(0) % colors.size]
        canvas.drawRoundRect(bar, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
    }
}
