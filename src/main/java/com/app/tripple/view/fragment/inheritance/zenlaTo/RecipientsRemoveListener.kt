/*
 * Handles an inheritor's remove tap by dropping it from the shown list and from the fragment's
 * selections, then refreshing the adapter, category label and post button.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult
import app.ui.compose.ComposeUtils

/**
 * Listener for the connections adapter that removes selected inheritors.
 */
class RecipientsRemoveListener(
    private val recipients: MutableList<FriendsResult>,
    private val fragment: DigitalRealStateFragment
) : WishesRecipientsListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // A position past the end skips this removal, but the fragment's own lists below are still
        // pruned.
        if (position < recipients.size) {
            recipients.removeAt(position)
        }
        // These are matched by name and email rather than position, so every entry sharing both
        // values is removed.
        fragment.selectedFriends.removeIf { it.fName == fName && it.email == email }
        fragment.nonMembers.removeIf { it.firstName == fName && it.email == email }
        fragment.connectionsAdapter.notifyDataSetChanged()
        // With nothing left, the list is hidden and the text cleared so the choose-inheritors hint
        // shows.
        if (recipients.size == 0) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint = fragment.resources.getString(R.string.choose_inheritors)
        } else {
            ComposeUtils.setListCountText(recipients, StringBuilder(), " Inheritor(s)", fragment.binding.tvCategory)
        }
        // Runs after all list changes so validity reflects the remaining selections.
        fragment.updatePostButton(fragment.isFormValid())
    }

    override fun onMoreClick() {
    }

}
