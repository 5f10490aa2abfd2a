/*
 * Drives the comment input of RippleCommentFragment as the user types. Before each change it
 * clears the input's end drawable. While the text is non-empty it shows the send icon and has the
 * fragment install its send touch listener, and it removes both once the text is empty. After each
 * change it finds the @mention whose span holds the cursor, records where the name starts, has the
 * fragment search friends by that name, and then prunes tagged users whose names have left the
 * text.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.app.tripple.R
import java.util.regex.Pattern

class CommentTextWatcher(private val fragment: RippleCommentFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        fragment.binding.autoMultiText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        fragment.currentText = fragment.binding.autoMultiText.getText().toString().trim()
        if (p0!!.length > 0) {
            fragment.binding.autoMultiText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_send_message,
                0
            )
            fragment.doComment()
        } else {
            fragment.binding.autoMultiText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            fragment.binding.autoMultiText.setOnTouchListener(null)
        }
    }

    override fun afterTextChanged(p0: Editable) {
        if (p0.length > 0) {

            fragment.currentText = p0.toString().trim { it <= ' ' }
            val newText = p0.toString().trim()
            // The cursor check includes both ends of a match. In "hi @ann.b x" with the cursor
            // right after "b", the match "@ann.b" spans 3 to 9, so mentionStart becomes 4 and the
            // search term is "ann.b". Only the first match that holds the cursor is used.
            val pattern = Pattern.compile("[@][a-zA-Z0-9-.]+")
            val matcher = pattern.matcher(newText)

            var now = fragment.binding.autoMultiText.selectionStart
            while (matcher.find()) {
                if (now >= matcher.start() && now <= matcher.end()) {
                    fragment.mentionStart = matcher.start() + 1
                    val friendName = newText.substring(matcher.start() + 1, matcher.end())

                    fragment.displayFriendList(friendName)
                    break
                }
            }
            fragment.updateTagging(fragment.currentText)
        }
    }
}
