/*
 * Collapses a TextView's HTML text to one line ending in a "...(more)" suffix, or shows it whole
 * with "...(less)" appended. setResizableText measures with StaticLayout using the view's own
 * paint and content width, then steps one character at a time to find the longest prefix that fits
 * on the first line together with the suffix. takeHtmlSafe keeps each prefix from ending inside a
 * tag or entity, and addClickablePartTextResizable appends and styles the suffix and applies
 * caller highlights.
 */
@file:JvmName("NoUnderlineClickSpanKt")

package com.app.tripple.utility

import android.annotation.SuppressLint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
fun TextView.setResizableText(fullText: String, maxLines: Int, viewMore: Boolean,
                              applyExtraHighlights:((Spannable) -> Spannable)?=null) {

    val trimCollapsedText = if (viewMore) {
        "...(more)"
    } else {
        "...(less)"
    }

    // Width is zero before layout, so the call reposts itself and retries until the view has a
    // width.
    if (width <= 0) {
        this.post {
            setResizableText(fullText, maxLines, viewMore, applyExtraHighlights)
        }
        return
    }

    // Lets the ClickableSpan on the suffix receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    val modifiedText = fullText.replace("\r\n", "\n")

    val layout = StaticLayout(modifiedText, paint, width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)

    // Text that fits on one line, or is empty, is shown whole without a suffix.
    if(layout.lineCount > 1 && modifiedText.isNotEmpty()) {
        val firstLineEndPos = layout.getLineEnd(0)

        // Starting guess: end of the first line minus half the suffix (9 / 2 = 4 chars), refined
        // below.
        var endPos = firstLineEndPos - trimCollapsedText.length / 2

        // A first line shorter than that margin leaves nothing to trim, so the text is shown
        // without a suffix.
        if (endPos <= 0) {
            val textWithoutBr = modifiedText.replace("\n", "")

            val fromHtml = HtmlCompat.fromHtml(textWithoutBr, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text = addClickablePartTextResizable(this, fromHtml, null, viewMore, applyExtraHighlights)

            return
        }

        if (!viewMore) {
            val textWithoutBr = modifiedText.replace("\n", "")
            val fromHtml = HtmlCompat.fromHtml(textWithoutBr, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text = addClickablePartTextResizable(this, fromHtml, trimCollapsedText,  viewMore, applyExtraHighlights)
            return
        }

        //Replace all breaking line with space plus value that get from calculation max supported space on one line.
        // Second case : as we see ui is broking because we have supported space has
        // empty space on 1st line end, so remove that space and put char of code \u00a0 that is on width of space
        // so that title won't break and go next line.

        val secondLineData = modifiedText.substring(layout.getLineStart(0), layout.getLineEnd(0))
        var finalEndPos = endPos
        var newTextModified = modifiedText
        if (secondLineData.contains("\n") == true) {
            // Characters a full line would hold: first-line characters over the fraction of width
            // they fill, e.g. 20 chars over half the width gives 40 no-break spaces per newline.
            val finalLineText = layout.getLineEnd(0) / (layout.getLineWidth(0) / layout.ellipsizedWidth)
            val emptyStringCount = finalLineText.roundToInt()
            val supportedString = "\u00a0".repeat(emptyStringCount)

            // The padding shifts later positions, so the cut point moves with it.
            finalEndPos += supportedString.length - 1
            newTextModified = modifiedText.take(layout.getLineStart(0)) +
                    modifiedText.substring(layout.getLineStart(0), layout.getLineEnd(0)).replace("\n",supportedString) +
                    modifiedText.substring(layout.getLineEnd(0))
        }

        var newLayout = -1
        // Probe with the raw prefix: if it already fits, the search grows by +1; otherwise
        // newLayout stays -1 and it shrinks.
        val modifyTrimCollapsedText = newTextModified.take(finalEndPos) + trimCollapsedText
        val testLayout =  StaticLayout(modifyTrimCollapsedText, paint, width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        if(testLayout.getLineEnd(0) >= modifyTrimCollapsedText.length){
            // Stepped back so the first loop pass re-tests the same length with parsed HTML.
            finalEndPos--
            newLayout = 1
        }
        // Shrinking stops at the first prefix that fits with the suffix; growing stops at the
        // first that spills over or when text runs out.
        while(true){
            finalEndPos += newLayout
            val newModifiedText = SpannableStringBuilder(HtmlCompat.fromHtml(newTextModified.takeHtmlSafe(finalEndPos).replace("\n", ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT)).append(trimCollapsedText)
            val foundLayout =  StaticLayout(newModifiedText, paint, width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
            if(newLayout < 0 && foundLayout.getLineEnd(0) < newModifiedText.length) continue
            if(newLayout > 0 && foundLayout.getLineEnd(0) >= newModifiedText.length && finalEndPos <= newTextModified.length) continue
            break
        }
        // When growing, the last tested length overflowed, so one character is dropped to return
        // to the last fit.
        val textWithoutBr = newTextModified.takeHtmlSafe(finalEndPos - if(newLayout > 0) 1 else 0).replace("\n", "")

        val fromHtml = HtmlCompat.fromHtml(textWithoutBr, HtmlCompat.FROM_HTML_MODE_COMPACT)
        text = addClickablePartTextResizable(this, fromHtml, trimCollapsedText, viewMore,applyExtraHighlights)
    } else {
        val textWithoutBr = modifiedText.replace("\n", "")
        val fromHtml = HtmlCompat.fromHtml(textWithoutBr, HtmlCompat.FROM_HTML_MODE_COMPACT)
        text = addClickablePartTextResizable(this, fromHtml, null, viewMore, applyExtraHighlights)

        return
    }

}

/**
 * Backs off before an unclosed '<' or a trailing '&' run of letters, digits or '#'; e.g. "a &amp"
 * becomes "a ", and "AT&T" cut at its end becomes "AT".
 */
private fun String.takeHtmlSafe(n: Int): String {
    val cut = take(n)
    var end = cut.length
    val tagStart = cut.lastIndexOf('<')
    if (tagStart > cut.lastIndexOf('>')) end = tagStart
    val entityStart = cut.lastIndexOf('&')
    if (entityStart >= 0 && cut.substring(entityStart + 1).all { it.isLetterOrDigit() || it == '#' }) end = minOf(end, entityStart)
    return cut.take(end)
}

/**
 * The no-op span starts one character into the suffix in more mode; the callback's result, if
 * given, is returned instead of the builder.
 */
private fun addClickablePartTextResizable(textView: TextView, strSpanned: Spanned, trimStr: String?, viewMore: Boolean,
                                          applyExtraHighlights:((Spannable) -> Spannable)?=null): Spannable {
    val ssb = SpannableStringBuilder(strSpanned)
    if (trimStr != null) {
        ssb.append(trimStr)
        ssb.setSpan(
                object : NoUnderlineClickSpan(textView.context) {

                    override fun onClick(widget: View) {
                    }
                },
                ssb.indexOf(trimStr)+(if (viewMore) 1 else 0),
                ssb.indexOf(trimStr) + trimStr.length,
                0
        )
    }
    return if(applyExtraHighlights!=null) applyExtraHighlights.invoke(ssb) else ssb
}
