/*
 * Handles removing a chosen inheritor from the insurance form. It deletes the row from the shared
 * list and drops entries matching the name and email from the fragment's selected and non-member
 * collections. It then refreshes the adapter and category text, and re-checks the post button.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View

import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult
import app.ui.compose.ComposeUtils

class InheritorsRemoveListener(
    private val inheritors: MutableList<FriendsResult>,
    private val fragment: InsuranceFragment
) : WishesRecipientsListener {

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {

        // Guards against a stale position; the name and email filters below still run when the
        // index is out of range.
        if (position < inheritors.size) {
            inheritors.removeAt(position)
        }

        // Remove from selected inheritors if available
        fragment.selectedFriends.removeIf { inheritorBean ->
            (inheritorBean.fName == fName || inheritorBean.lastName == fName) &&
                    inheritorBean.email == email
        }

        // Remove from non-members if available
        fragment.nonMembers.removeIf { inheritorBeanLocal ->
            (inheritorBeanLocal.firstName == fName || inheritorBeanLocal.lastName == fName) &&
                    inheritorBeanLocal.email == email
        }

        // Update UI
        fragment.connectionsAdapter.notifyDataSetChanged()

        // An empty list hides the list view and restores the hint, so the field reads as unset.
        if (inheritors.size == 0) {
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint =
                fragment.resources.getString(R.string.choose_inheritors)
        } else {
            // Otherwise the count label is rebuilt from the remaining entries.
            ComposeUtils.setListCountText(inheritors, StringBuilder(), " Inheritor(s)", fragment.binding.tvCategory)
        }

        // Refresh the post button state
        fragment.updatePostButton(fragment.isFormValid())
    }

    override fun onMoreClick() {
    }
}
