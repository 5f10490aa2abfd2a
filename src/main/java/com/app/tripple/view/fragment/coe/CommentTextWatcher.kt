/*
 * Watches the comment input and tracks the typed text and the @mention under the cursor. After
 * each edit it stores the trimmed text in searchText, finds the mention token that contains the
 * cursor, passes that token without its '@' to displayFriendList, and then calls updateTagging.
 * Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for each edit,
 * so the icon cleared first is set again when text remains.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.app.tripple.R
import java.util.regex.Matcher
import java.util.regex.Pattern

class CommentTextWatcher(private val fragment: QuestionDetailFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Empty text skips all of this, so searchText keeps its previous value.
        if (s.isNotEmpty()) {
            val data = s.toString()
            fragment.searchText = s.trim().toString()
            // A mention is '@' followed by letters, digits, '-' or '.'; in "hi @ann.b" the match
            // is "@ann.b".
            val regex = "[@][a-zA-Z0-9-.]+"

            // Find instances of the pattern within the input String.
            val p: Pattern = Pattern.compile(regex)

            // Match the regex against input string.
            val m: Matcher = p.matcher(data)

            val selection: Int = fragment.binding.autoMultiText.selectionStart
            while (m.find()) {
                // Only the mention under the cursor is used to filter the friend list
                if (selection >= m.start() && selection <= m.end()) {
                    val startIndex: Int = m.start() + 1
                    val endIndex: Int = m.end()
                    // lastLoadedPage receives the offset just after the '@'.
                    fragment.lastLoadedPage = startIndex
                    val filteredValue: String = data.substring(startIndex, endIndex)
                    fragment.displayFriendList(filteredValue)
                    // Only the first match that contains the cursor is used.
                    break
                }
            }
            fragment.updateTagging(fragment.searchText)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        fragment.binding.autoMultiText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The non-null assertion throws if the text is null.
        if (s!!.isNotEmpty()) {
            fragment.binding.autoMultiText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_send_message, 0
            )
            fragment.doComment()
        } else {
            fragment.binding.autoMultiText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            // Empty text also removes any touch listener on the input.
            fragment.binding.autoMultiText.setOnTouchListener(null)
        }
    }

}
