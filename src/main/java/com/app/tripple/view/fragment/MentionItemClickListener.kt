/*
 * Reacts to a name being chosen from the mention dropdown. It stores the chosen name and friend id
 * on the fragment, strips the "@" in front of names that are already tagged, then computes the new
 * tag's start and end offsets with AppUtils. The resulting UserTag is appended to taggedUsers
 * unless an equal tag is already in the list.
 */
package com.app.tripple.view.fragment

import android.view.View
import android.widget.AdapterView
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.AppUtils
import com.google.gson.Gson

class MentionItemClickListener(private val fragment: CreateRipplePostFragment) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val value = parent?.getItemAtPosition(position) as String
        // friendIds is indexed by the same position as the adapter, so it must stay aligned with
        // the dropdown's items.
        val friendId = fragment.friendIds[position]

        // Update internal state
        fragment.pendingText = value
        fragment.lastSearchQuery = friendId

        if (fragment.ripplePostText.isNotEmpty()) {
            fragment.ripplePostText = fragment.ripplePostText.trim()
        }

        // Handle tagged users
        if (fragment.taggedUsers.isNotEmpty()) {
            // For example, with a tag named Ann, the text "hi @Ann" becomes "hi Ann"; a tag with a
            // null name turns "@null" into an empty string.
            fragment.taggedUsers.indices.forEach { i ->
                fragment.ripplePostText =
                    fragment.ripplePostText.replace(
                        "@" + fragment.taggedUsers[i].name,
                        fragment.taggedUsers[i].name ?: ""
                    )
            }
        }

        // Get start and end positions
        val stSize = if (AppUtils.startPosition(fragment.ripplePostText, fragment.pendingText) >= 1) {
            // The start is one less than the position AppUtils reports, clamped at 0; for example,
            // 5 gives 4, and 0 gives 0.
            AppUtils.startPosition(fragment.ripplePostText, fragment.pendingText) - 1
        } else {
            0
        }
        // The third argument is pendingMediaCount minus one when the count is above 1, otherwise
        // 0; for example, 3 gives 2.
        val edSize: Int = AppUtils.startEndPosition(
            fragment.ripplePostText,
            fragment.pendingText,
            if (fragment.pendingMediaCount > 1) fragment.pendingMediaCount - 1 else 0
        ).toInt()

        // Add the new user tag
        val newTag = UserTag(
            fragment.pendingText,
            fragment.lastSearchQuery.toInt(),
            stSize,
            edSize
        )

        // Add tag if it doesn't exist already
        if (!fragment.taggedUsers.contains(newTag)) {
            // The duplicate check relies on UserTag's equals, so tags with the same name, id and
            // offsets are added only once.
            fragment.taggedUsers.add(newTag)
        }

        Gson().toJson(fragment.taggedUsers)
    }
}
