// Stand-in for MagicIndicator's ClipPagerTitleView (net.lucode.hackware.magicindicator, JitPack only,
// not served here): a tab title drawn in textColor, or in clipColor while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ClipPagerTitleView(context: Context?) : View(context), IPagerTitleView {

    var text: String? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** In pixels. */
    var textSize: Float = 16 * resources.displayMetrics.scaledDensity
        set(value) {
            field = value
            paint.textSize = value
            requestLayout()
            invalidate()
        }

    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var clipColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = this@ClipPagerTitleView.textSize }
    private val bounds = Rect()
    private var selected = false
    private val padding = (10 * resources.displayMetrics.density).toInt()

    fun setTextFont(typeface: Typeface?) {
        paint.typeface = typeface
        requestLayout()
        invalidate()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        selected = true
        invalidate()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        selected = false
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val label = text.orEmpty()
        paint.getTextBounds(label, 0, label.length, bounds)
        val width = paint.measureText(label).toInt() + 2 * padding
        val height = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt() + padding
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val label = text ?: return
        paint.color = if (selected) clipColor else textColor
        val x = (width - paint.measureText(label)) / 2
        val y = height / 2 - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        canvas.drawText(label, x, y, paint)
    }
}
