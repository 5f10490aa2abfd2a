/*
 * After each edit, refreshes the post button from hasContent and shows the message length as a
 * counter.
 */
package com.app.tripple.view.fragment

import android.text.Editable
import android.text.TextWatcher

class MessageCountWatcher(
    private val fragment: CreateRipplePostFragment
) : TextWatcher {

    /**
     * beforeTextChanged and onTextChanged do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do before text changes
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do during text change
    }

    override fun afterTextChanged(editable: Editable?) {
        fragment.updatePostButtonState(fragment.hasContent())
        // For example, 12 characters display as "12 / 750".
        fragment.binding.messageCount.text =
            "${editable!!.length} / 750"
    }
}
