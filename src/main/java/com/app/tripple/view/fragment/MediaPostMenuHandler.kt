/*
 * Handles the popup menu on a media post detail screen. The edit item opens the create-post screen
 * filled in from the fragment's feed. The delete item sets the fragment's actionType and asks
 * rippleViewModel to delete the item identified by commentId.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Ripple
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class MediaPostMenuHandler(
    private val fragment: MediaPostDetailFragment,
    private val commentId: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // A null menuItem matches no id and falls to the else branch, which returns false, so the
        // click is not reported as handled.
        when (menuItem?.itemId) {
            R.id.menu_edit -> {
                // Every Ripple argument is read from feed through ?., so a null feed sends a
                // Ripple whose ten fields are all null.
                fragment.startActivity(
                    Intent(fragment.requireContext(), FragmentActivity::class.java)
                        .putExtra(
                            "OBJECT", Ripple(
                                fragment.feed?.createdDate,
                                fragment.feed?.lastLikedBy,
                                fragment.feed?.lastLikedByUserId, fragment.feed?.location,
                                fragment.feed?.medias, fragment.feed?.rippleId, fragment.feed?.rippleText,
                                fragment.feed?.totalComments, fragment.feed?.totalLikes, fragment.feed?.postVisibility
                            )
                        )
                        .putExtra("TO", TargetScreen.CreatePost)
                )
                return true
            }

            R.id.menu_delete -> {
                // This is the same fragment field that the like handler sets to LIKE or UNLIKE,
                // and it is assigned before the delete call is made.
                fragment.actionType = "DELETE_COMMENT"
                fragment.rippleViewModel.ripplePostDelete(fragment.requestParams, commentId)
                return true
            }

            else -> return false
        }
    }
}
