/*
 * Handles remove taps in the inheritor list. It deletes the tapped entry, plus matching entries in
 * the fragment's friends and nonMembers lists, then redraws the list, category label and post
 * button from what remains.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult

class BondsConnectionsAdapterListener(
    private val inheritors: MutableList<FriendsResult>,
    private val fragment: BondsFragment
) : WishesRecipientsListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // A position at or past the end skips this removal, but the fragment's lists below are
        // still filtered.
        if (position < inheritors.size) inheritors.removeAt(position)
        // Every entry whose name and email both equal the arguments is dropped, not only the first
        // one.
        fragment.friends.removeIf { it.fName == fName && it.email == email }
        // Also remove from nonMembers if present
        fragment.nonMembers.removeIf { it.email == email && it.firstName == fName }
        fragment.connectionsAdapter.notifyDataSetChanged()
        if (inheritors.size == 0) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint = fragment.resources.getString(R.string.choose_inheritors)
        } else {
            fragment.binding.tvCategory.text = "${inheritors.size} Inheritor(s)"
        }
        // Runs last so the form check sees the shortened lists.
        fragment.updatePostButton(fragment.isFormValid())
    }

    override fun onMoreClick() {}
}
