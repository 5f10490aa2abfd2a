/*
 * Each setter stores its value and calls render, so options can be set in any order and the shown
 * text always reflects the latest state. render builds the text from content, maxLength and
 * expanded. Short content is shown plain. Long content gets a trailing label that carries a click
 * span calling toggle and a colour span.
 */
package com.app.tripple.utility.chat

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A TextView for long text: content longer than the maximum length is cut there and followed
 * by the "see more" label; tapping the label (or toggle()) shows the whole text followed by the
 * "see less" label.
 */
class SeeMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var content: String = ""
    private var maxLength = 250
    private var expanded = false
    private var seeMoreText = "See more"
    private var seeLessText = "See less"
    /**
     * Taken from the text colour when the view is constructed; setSeeMoreTextColor replaces it
     * with a resource colour.
     */
    private var labelColor: Int = currentTextColor

    fun setContent(text: String?) {
        content = text ?: ""
        render()
    }

    fun setTextMaxLength(length: Int) {
        maxLength = length
        render()
    }

    fun setSeeMoreText(more: String, less: String) {
        seeMoreText = more
        seeLessText = less
        render()
    }

    fun setSeeMoreTextColor(colorRes: Int) {
        labelColor = ContextCompat.getColor(context, colorRes)
        render()
    }

    fun expandText(expand: Boolean) {
        expanded = expand
        render()
    }

    fun toggle() {
        expandText(!expanded)
    }

    private fun render() {
        // Content of at most maxLength characters shows no label, and link handling is switched
        // off.
        if (content.length <= maxLength) {
            movementMethod = null
            text = content
            return
        }
        // With maxLength 250 and 300 characters of content, the collapsed text is 250 characters
        // plus "…" and a space, so "See more" is spanned from 252 to 260.
        val shown = if (expanded) content else content.substring(0, maxLength) + "…"
        val label = if (expanded) seeLessText else seeMoreText
        val builder = SpannableStringBuilder(shown).append(" ")
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = toggle()
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(labelColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        text = builder
    }
}
