/*
 * Removes one inheritor from the DigitalAccountsFragment selection and keeps that fragment in
 * step: its recipients and nonMembers lists, the connections list, the category label and the post
 * button.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult
import app.ui.compose.ComposeUtils

class ConnectionsRecipientsListener(
    private val friends: MutableList<FriendsResult>,
    private val fragment: DigitalAccountsFragment
) : WishesRecipientsListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // Out-of-range positions skip removal from friends, but the name-and-email removal below
        // still runs.
        if (position < friends.size) {
            friends.removeAt(position)
        }

        // Matches first name and email together, so entries sharing only one of them stay.
        fragment.recipients.removeIf { it.fName == fName && it.email == email }
        fragment.nonMembers.removeIf { it.firstName == fName && it.email == email }
        // A full refresh is used because a removal shifts every later position; the annotation
        // above silences that lint warning.
        fragment.connectionsAdapter.notifyDataSetChanged()
        // Once friends is empty, the list is hidden and the count label becomes a hint.
        if (friends.isEmpty()) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint = fragment.resources.getString(R.string.choose_inheritors)
        } else {
            ComposeUtils.setListCountText(friends, StringBuilder(), " Inheritor(s)", fragment.binding.tvCategory)
        }

        // Rechecks the form after each removal so the button follows the smaller selection.
        fragment.updatePostButtonState(fragment.isFormValid())
    }

    override fun onMoreClick() {
    }
}
