/*
 * Removes one inheritor from the digital music form. It drops the entry from its own list by
 * position and from the fragment's friends and non-member lists by name and email, then refreshes
 * the adapter, the category label and the post button.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult

class DigitalMusicInheritorsRemoveListener(
    private val friends: MutableList<FriendsResult>, private val fragment: DigitalMusicFragment,
) : WishesRecipientsListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // Only the upper bound is checked. Even when the position is skipped, the name and email
        // match below still clears the fragment's lists.
        if (position < friends.size)
            friends.removeAt(position)

        fragment.friends.removeIf { it.fName == fName && it.email == email }
        fragment.nonMembers.removeIf { it.firstName == fName && it.email == email }
        fragment.connectionsAdapter.notifyDataSetChanged()

        // With no inheritors left, the list is hidden and the label falls back to its hint.
        if (friends.isEmpty()) {
            fragment.binding.rvConnections.isVisible = false
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint = fragment.resources.getString(R.string.choose_inheritors)
        } else {
            fragment.binding.tvCategory.text = "${friends.size} Inheritor(s)"
        }
        // Revalidate the form so the post button follows the shortened lists.
        fragment.updatePostButton(fragment.isFormValid())
    }

    override fun onMoreClick() {}
}
