/*
 * Handles removing an inheritor row for StocksFragment: it drops the entry from the shown list,
 * strips matching selections from the fragment's recipient and non-member lists, refreshes the
 * adapter and label, then rechecks whether posting is allowed.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult

class StocksInheritorsRemoveListener(
    private val inheritors: MutableList<FriendsResult>,
    private val fragment: StocksFragment
) : WishesRecipientsListener {

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // An out-of-range position skips the list removal, but the name-and-email filtering below
        // still runs.
        if (position < inheritors.size) {
            inheritors.removeAt(position)
        }
        // Removes every entry matching both first name and email, not just the first one.
        fragment.selectedRecipients.removeIf { fName == it.fName && email == it.email }
        fragment.nonMembers.removeIf { fName == it.firstName && email == it.email }
        fragment.connectionsAdapter.notifyDataSetChanged()

        // An emptied list hides the recycler and falls back to the hint.
        if (inheritors.size == 0) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.setText("")
            fragment.binding.tvCategory.hint = fragment.resources.getString(R.string.choose_inheritors)
        } else {
            // For example, two remaining entries give the label "2 Inheritor(s)".
            fragment.binding.tvCategory.text = "${inheritors.size} Inheritor(s)"
        }

        fragment.setPostButtonEnabled(fragment.isFormValid())
    }

    override fun onMoreClick() {}
}
