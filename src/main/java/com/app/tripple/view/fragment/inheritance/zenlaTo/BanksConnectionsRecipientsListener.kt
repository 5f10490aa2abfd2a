/*
 * Removes an inheritor chosen on the bank form. It drops the entry from this listener's list and
 * from the fragment's recipient and non-member lists. It then refreshes the connections adapter,
 * updates the count label and rechecks whether the form is valid.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.Gson

class BanksConnectionsRecipientsListener(
    private val recipients: MutableList<FriendsResult>,
    private val fragment:BanksFragment): WishesRecipientsListener {

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        // The bounds check skips this list for a stale position, but the name-and-email removals
        // below still run on the fragment's lists.
        if (position < recipients.size) {
            recipients.removeAt(position)
        }

        // Entries are matched by name and email, so every entry with the same pair is removed, not
        // only one.
        fragment.recipients.removeIf { it.fName == fName && it.email == email }
        fragment.nonMembers.removeIf { it.firstName == fName && it.email == email }

        fragment.connectionsAdapter.notifyDataSetChanged()
        // When the list is empty, the list is hidden and the hint comes back. Otherwise the label
        // shows the count; for example, two entries left gives "2 Inheritor(s)".
        if (recipients.size == 0){
            fragment.binding.rvConnections.visibility = View.GONE
            fragment.binding.tvCategory.text = ""
            fragment.binding.tvCategory.hint = fragment.resources.getString(R.string.choose_inheritors)
        }else{
            val tvCategory: AppCompatTextView = fragment.binding.tvCategory
            tvCategory.text = "${recipients.size} Inheritor(s)"
        }

        Gson().toJson(fragment.nonMembers)
        Gson().toJson(fragment.recipients)

        fragment.updateSubmitButton(fragment.isFormValid())

    }

    override fun onMoreClick() {
    }


}
