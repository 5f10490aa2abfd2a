/*
 * Handles removal taps on the inheritors list held by PossessionFragment. Each removal takes the
 * row out of the given list and drops matching entries from the fragment's selection collections.
 * It then redraws the whole adapter and refreshes the count label. Finally it re-enables or
 * disables the post button from the fragment's form check.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult

class ConnectionsListener(
    private val list: MutableList<FriendsResult>,
    private val fragment: PossessionFragment,
) :
    WishesRecipientsListener {
    override fun onMoreClick() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCharityRemove(position: Int, fName: String, id: Int?) {
        // Position must be a valid index here, because removeAt throws otherwise and this path has
        // no size guard.
        list.removeAt(position)
        // Remove from selectedCharities by matching id
        fragment.selectedCharities.removeIf {
            // A null id matches only selected charities whose charityId is also null.
            it.charityId == id
        }
        fragment.connectionsAdapter.notifyDataSetChanged()
        
        // Update UI text - show placeholder if list is empty
        if (list.isEmpty()) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.setHint(fragment.resources.getString(R.string.choose_inheritors))
        } else {
            // For example, two rows left gives "2 Inheritor(s)".
            fragment.binding.tvCategory.text = "${list.size} Inheritor(s)"
        }
        
        fragment.setPostButtonEnabled(fragment.isFormValid())
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // An out-of-range position skips the row removal, but the selection filters below still
        // run.
        if (position < list.size) {
            list.removeAt(position)
        }
        // Remove from selectedFriends by matching name and email
        fragment.selectedFriends.removeIf {
            // A friend with a null email becomes "", so it matches only when the email passed in
            // is "" and never when it is null.
            val friendEmail = it.email ?: ""
            it.fName == fName && friendEmail == email
        }
        // Remove from nonMembers by matching name and email
        fragment.nonMembers.removeIf {
            it.firstName == fName && it.email == email
        }
        
        fragment.connectionsAdapter.notifyDataSetChanged()
        
        // Update UI text - show placeholder if list is empty
        if (list.isEmpty()) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.setHint(fragment.resources.getString(R.string.choose_inheritors))
        } else {
            fragment.binding.tvCategory.text = "${list.size} Inheritor(s)"
        }
        
        fragment.setPostButtonEnabled(fragment.isFormValid())
    }


}
