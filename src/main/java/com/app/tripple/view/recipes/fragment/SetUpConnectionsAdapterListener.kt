/*
 * Handles remove taps on the chosen-recipients list in the recipe fragment. Each removal passes
 * the row position and the name and email to the fragment, with nulls turned into empty strings,
 * and then refreshes the whole adapter. Afterwards it restyles the upload button text, refreshes
 * the recipients label and resets the upload button from the fragment's validity check.
 */
package com.app.tripple.view.recipes.fragment

import android.annotation.SuppressLint
import android.view.View
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils

class SetUpConnectionsAdapterListener(private val recipe: FragmentCreateRecipe, private val friends: List<FriendsResult>) : WishesRecipientsListener {
    override fun onMoreClick() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRemoveClick(position: Int, fName: String?, email: String?) {
        recipe.removeFromSelectedUsers(friends, position, fName ?: "", email ?: "")
        recipe.connectionsAdapter.notifyDataSetChanged()
        // Checked after the removal call, so an empty list hides the connections row and restores
        // the choose-recipients prompt.
        if (friends.isEmpty()) {
            recipe.binding.rvConnections.visibility = View.GONE
            recipe.binding.tvRecipients.text = recipe.resources.getString(R.string.choose_recipients)
        }
        AppUtils.btnTextViewActiveStyle(recipe.requireActivity(), recipe.binding.tvUploadAlbum)
        recipe.updateRecipientsLabel()
        // The upload button state follows isDataValid, so losing the last recipient can disable
        // it.
        recipe.setUploadButtonState(recipe.isDataValid())
    }
}
