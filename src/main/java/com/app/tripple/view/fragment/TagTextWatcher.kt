/*
 * Tracks @ mentions in the post text: keeps the trimmed text on the fragment, lists friends
 * matching the mention under the cursor, then updates tagging.
 */
package com.app.tripple.view.fragment

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern

class TagTextWatcher(
    private val fragment: CreateRipplePostFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        fragment.ripplePostText = fragment.binding.autoMultiText.text.toString().trim()
    }

    override fun afterTextChanged(editable: Editable) {
        val updatedText = editable.toString().trim()
        fragment.ripplePostText = updatedText

        if (editable.isNotEmpty()) {
            val inputText = editable.toString()
            // A mention is @ followed by letters, digits, hyphens or dots.
            val pattern = Pattern.compile("[@][a-zA-Z0-9-.]+")
            val matcher = pattern.matcher(inputText)

            val currentCursorPosition = fragment.binding.autoMultiText.selectionStart

            while (matcher.find()) {
                // The range includes the end, so a cursor just after the last character still
                // counts: "hi @ann" with the cursor at 7 matches 3..7 and filters by "ann".
                if (currentCursorPosition in matcher.start()..matcher.end()) {
                    val startIndex = matcher.start() + 1
                    val endIndex = matcher.end()

                    // These indices refer to the untrimmed text and skip the @.
                    fragment.pendingMediaCount = startIndex
                    val filterString = inputText.substring(startIndex, endIndex)

                    fragment.displayFriendList(filterString)

                    break // Stop searching after the first match
                }
            }

            fragment.updateTagging(fragment.ripplePostText)
        }
    }
}
