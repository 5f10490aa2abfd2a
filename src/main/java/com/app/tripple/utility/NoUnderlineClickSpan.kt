/*
 * Base clickable span drawn in the app's blue text color without underline; subclasses supply
 * onClick.
 */
package com.app.tripple.utility

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import com.app.tripple.R

abstract class NoUnderlineClickSpan constructor(val context: Context) : ClickableSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(context, R.color.blueTextColor)
    }
}
