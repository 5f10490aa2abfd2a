/*
 * The helper attaches itself as a watcher in init. After each change it removes its own earlier
 * colour spans and rescans the whole text with the two patterns. The colour and enable settings
 * are plain properties read at that moment, so a change to them shows only at the next text
 * change. mentions and hashtags rescan the view's current text each time they are read.
 */
package com.app.tripple.utility.tagging

import android.content.res.ColorStateList
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.util.regex.Pattern

/**
 * Colours the @mentions (primary colours) and #hashtags (secondary colours) of a TextView's
 * text while it changes; each kind can be switched off.
 */
class SocialViewHelper(private val textView: TextView) : TextWatcher {

    var primarySpanColors: ColorStateList? = ColorStateList.valueOf(textView.currentTextColor)
    var secondarySpanColors: ColorStateList? = ColorStateList.valueOf(textView.currentTextColor)
    var isMentionEnabled = true
    var isHashtagEnabled = true

    init {
        textView.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable) {
        // Only SocialSpan instances are removed, so any other spans in the text survive.
        text.getSpans(0, text.length, SocialSpan::class.java).forEach { text.removeSpan(it) }
        if (isMentionEnabled) colour(text, MENTION, primarySpanColors)
        if (isHashtagEnabled) colour(text, HASHTAG, secondarySpanColors)
    }

    private fun colour(text: Editable, pattern: Pattern, colors: ColorStateList?) {
        // A null colour list skips colouring for that kind.
        val color = colors?.defaultColor ?: return
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            text.setSpan(SocialSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** The mentioned names, without "@". */
    val mentions: List<String>
        get() = find(MENTION)

    /** The hashtags, without "#". */
    val hashtags: List<String>
        get() = find(HASHTAG)

    private fun find(pattern: Pattern): List<String> {
        val matcher = pattern.matcher(textView.text)
        val found = ArrayList<String>()
        // Matches keep their text order and duplicates: "hi @ann and @ann #fun" gives mentions
        // ["ann", "ann"] and hashtags ["fun"].
        while (matcher.find()) found.add(matcher.group().substring(1))
        return found
    }

    private class SocialSpan(color: Int) : ForegroundColorSpan(color)

    companion object {
        private val MENTION: Pattern = Pattern.compile("@\\w+")
        private val HASHTAG: Pattern = Pattern.compile("#\\w+")
    }
}
