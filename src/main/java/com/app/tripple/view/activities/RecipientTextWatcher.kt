/*
 * A TextWatcher that, after each edit, filters the given activity's friends adapter by the typed
 * text; the other two callbacks do nothing.
 */
package com.app.tripple.view.activities

import android.text.Editable
import android.text.TextWatcher

class RecipientTextWatcher (private val activity: ChatListActivity) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val filterPattern = s.toString()
        if (activity.friendsAdapter != null) {
            activity.friendsAdapter.filter.filter(filterPattern)
        }
    }
}
