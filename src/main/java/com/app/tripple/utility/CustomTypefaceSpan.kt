/*
 * Draws a span of text with a given Typeface while keeping any bold or italic that the text's
 * current typeface has and the new one lacks, by faking those styles on the paint. Drawing and
 * measuring run the same steps, so the measured width matches what is drawn.
 */
package com.app.tripple.utility

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, newType: Typeface) : TypefaceSpan(family) {

    private val typeface: Typeface = newType

    override fun updateDrawState(ds: TextPaint) {
        val oldStyle = ds.typeface?.style ?: 0
        // fakeStyle keeps the style bits the old typeface has and the new one lacks. For example,
        // an old BOLD_ITALIC and a new ITALIC leave only BOLD to fake.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            ds.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            // A negative skew leans the glyphs to the right to imitate italic.
            ds.textSkewX = -0.25f
        }
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        val oldStyle = paint.typeface?.style ?: 0
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }
}
