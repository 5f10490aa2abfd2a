/*
 * Handles removal taps on the inheritor list: it deletes the tapped entry from the shared friends
 * list, purges matching recipients and non-members held by NftFragment, then refreshes the
 * adapter, the category label and the post button. The lists change before the adapter is notified
 * and before isFormValid runs, so both see the new state.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult

class NftFragmentConnectionsListener(
        private val friends: MutableList<FriendsResult>,
        private val fragment: NftFragment
) : WishesRecipientsListener {
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // An out-of-range position skips this removal but still purges matches below; with three
        // friends, position 3 removes nothing here.
        if (position < friends.size) {
            friends.removeAt(position)
        }
        // Drops every recipient matching both the first name and the email, so duplicates go as
        // well.
        fragment.recipients.removeIf { recipient: FriendsResult ->
            recipient.fName == fName && recipient.email == email
        }
        fragment.nonMembers.removeIf { nonMember: NonMembersData ->
            nonMember.firstName == fName && nonMember.email == email
        }

        fragment.connectionsAdapter.notifyDataSetChanged()
        // With no friends left, the list is hidden and the text cleared so the hint shows.
        if (friends.size == 0) {
            fragment.binding.rvConnections.setVisibility(View.GONE)
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint =
                    fragment.resources.getString(R.string.choose_inheritors)
        } else {
            ComposeUtils.setListCountText(
                    friends,
                    StringBuilder(),
                    " Inheritor(s)",
                    fragment.binding.tvCategory
            )
        }
        // Update button state after removing connection
        fragment.setPostButtonEnabled(fragment.isFormValid())
    }

    override fun onMoreClick() {}
}
