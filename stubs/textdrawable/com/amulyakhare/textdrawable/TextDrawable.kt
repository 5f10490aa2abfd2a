// Stand-in for the builder-style TextDrawable fork (com.amulyakhare.textdrawable, JitPack only, not
// served here): a drawable that fills a rectangle, rounded rectangle or circle with a colour and
// draws a text centred on it.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Paints are made once from the Builder; each draw fills the bounds as an oval, a rectangle with
 * corners an eighth of its height, or a plain one, then centres the text, half the bounds' height
 * tall unless a positive font size was set.
 */
class TextDrawable private constructor(private val builder: Builder) : Drawable() {

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
        typeface = builder.font
        if (builder.fontSize > 0) textSize = builder.fontSize.toFloat()
    }
    private val area = RectF()

    override fun draw(canvas: Canvas) {
        area.set(bounds)
        when (builder.shape) {
            SHAPE_ROUND -> canvas.drawOval(area, fill)
            SHAPE_ROUND_RECT -> canvas.drawRoundRect(area, area.height() / 8, area.height() / 8, fill)
            else -> canvas.drawRect(area, fill)
        }
        if (builder.fontSize <= 0) textPaint.textSize = area.height() / 2
        val y = area.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(builder.text, area.centerX(), y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        fill.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        internal var color = Color.GRAY
        internal var text = ""
        internal var textColor = Color.WHITE
        internal var font: Typeface? = null
        internal var fontSize = -1
        internal var shape = SHAPE_RECT

        fun setColor(color: Int) = apply { this.color = color }

        fun setText(text: String) = apply { this.text = text }

        fun setTextColor(textColor: Int) = apply { this.textColor = textColor }

        fun setFont(font: Typeface?) = apply { this.font = font }

        /** In pixels; without it the text is half the drawable's height. */
        fun setFontSize(fontSize: Int) = apply { this.fontSize = fontSize }

        fun setShape(shape: Int) = apply { this.shape = shape }

        fun build(): TextDrawable = TextDrawable(this)
    }

    companion object {
        const val SHAPE_RECT = 0
        const val SHAPE_ROUND_RECT = 1
        const val SHAPE_ROUND = 2
    }
}
