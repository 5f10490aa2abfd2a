/*
 * Highlighting and the mentions list come from a SocialViewHelper that watches this field.
 * Suggestions come from the adapter, and the tokenizer decides which text after "@" is matched and
 * which text a picked suggestion replaces.
 */
package com.app.tripple.utility.tagging

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * A text field that suggests people after "@" and colours the mentions (and hashtags when
 * enabled) as they are typed. The suggestions come from the mention adapter.
 */
class SocialAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Created along with the view, and registers itself as the field's text watcher.
     */
    private val helper = SocialViewHelper(this)

    init {
        setTokenizer(MentionTokenizer())
    }

    fun setMentionEnabled(enabled: Boolean) {
        helper.isMentionEnabled = enabled
    }

    fun setHashtagEnabled(enabled: Boolean) {
        helper.isHashtagEnabled = enabled
    }

    fun setMentionColor(color: Int) {
        helper.primarySpanColors = ColorStateList.valueOf(color)
    }

    /**
     * The adapter's items are treated as strings.
     */
    fun setMentionAdapter(adapter: ArrayAdapter<*>) {
        @Suppress("UNCHECKED_CAST")
        setAdapter(adapter as ArrayAdapter<String>)
    }

    val mentions: List<String>
        get() = helper.mentions

    /** A token starts after "@" and ends at a space. */
    private class MentionTokenizer : Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            // For "hi @jo" with the cursor at the end, the walk stops before "j" because the
            // character before it is "@", so the token starts at index 4. In "hi jo" the walk
            // stops at a space and the cursor itself is returned, which gives an empty token.
            while (i > 0 && text[i - 1] != '@' && !text[i - 1].isWhitespace()) i--
            return if (i > 0 && text[i - 1] == '@') i else cursor
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i < text.length && !text[i].isWhitespace()) i++
            return i
        }

        /**
         * The trailing space ends the token, so typing after a chosen name starts a new one.
         */
        override fun terminateToken(text: CharSequence): CharSequence = "$text "
    }
}
