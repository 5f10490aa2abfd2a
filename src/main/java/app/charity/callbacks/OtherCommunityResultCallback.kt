/*
 * Handles results that come back to an OtherCommunityFragment, with caseIndex choosing the branch.
 * The per-item branch uses the POSITION, DELETE, IS_EDIT and IS_BOOKMARKED extras to remove one
 * row, rebuild the list, or update one row's bookmark. It also posts an empty fragment result. The
 * other branch reloads the general list, but only when no bookmarked list is held.
 */
package app.charity.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.view.fragment.charitymodule.communities.OtherCommunityFragment

// caseIndex selects which of the fragment's result handlers this callback runs.
class OtherCommunityResultCallback(val fragment: OtherCommunityFragment, val caseIndex: Int) : ActivityResultCallback<Any> {
    /**
     * The callback is typed Any, so each branch casts to ActivityResult, and a result of any other
     * type throws ClassCastException.
     */
    override fun onActivityResult(result: Any) {
        when (caseIndex) {
        0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val pos = result.data?.getIntExtra("POSITION", -1)!!

                    // POSITION defaults to -1, so a result without a position is ignored
                    // completely, including the fragment result below.
                    if (pos > -1) {
                        // For every valid position, an empty Bundle is posted under the key
                        // PublicWishesFragment before the row changes, so a listener on that key
                        // learns of each delete, edit or bookmark change.
                        fragment.setFragmentResult("PublicWishesFragment", Bundle())
                        if (result.data!!.hasExtra("DELETE")) {
                            fragment.communitiesAdapter.removeData(pos)
                        } else if (result.data!!.hasExtra("IS_EDIT")) {
                            fragment.page = 1
                            fragment.communitiesAdapter?.clearData()
                            // An edit rebuilds from page 1, with the source chosen by pagination
                            // in the same way as the click listener.
                            if (!(fragment.pagination)) {
                                fragment.fetchBookmarkedCommunities(
                                    fragment.page
                                )
                            } else {
                                fragment.fetchCommunities(fragment.page)
                            }
                        } else {
                            fragment.communitiesAdapter.updateBookmarkData(
                                isBookmarked!!,
                                pos
                            )
                        }
                    }
                }
            }
        else -> {
                result as ActivityResult
                // This reload runs only while bookmarkedCommunities is null. It always calls
                // fetchCommunities and skips the pagination check used elsewhere.
                if (result.resultCode == Activity.RESULT_OK && fragment.bookmarkedCommunities == null) {
                    fragment.page = 1
                    fragment.communitiesAdapter?.clearData()
                    fragment.fetchCommunities(fragment.page)
                }
            }
        }
    }
}
