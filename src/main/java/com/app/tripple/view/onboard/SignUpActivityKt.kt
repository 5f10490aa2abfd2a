/*
 * Makes the first occurrence of a substring in a SpannableString tappable and coloured, then
 * returns the same string so calls can be chained.
 */
package com.app.tripple.view.onboard

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

fun SpannableString.withClickableSpan(
    clickablePart: String,
    colorId: Int,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the link without its default underline, leaving only the colour span to mark
            // it.
            ds.isUnderlineText = false
        }
    }

    // clickablePart must be in the text: indexOf gives -1 otherwise, and setSpan rejects the
    // negative start. In "By signing up you agree to Terms", "Terms" spans 27 to 32, end excluded.
    val startIndex = this.indexOf(clickablePart)
    this.setSpan(
        clickableSpan,
        startIndex,
        startIndex + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // ForegroundColorSpan treats colorId as a colour value, so callers must pass a resolved colour
    // rather than a resource id.
    this.setSpan(
        ForegroundColorSpan(colorId),
        startIndex,
        startIndex + clickablePart.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}
