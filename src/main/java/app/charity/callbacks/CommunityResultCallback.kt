/*
 * Receives results from activities started by CommunityServicesFragment and updates the fragment's
 * communities list to match. Kind 0 reads extras keyed by list position and deletes a row, reloads
 * everything, or updates a bookmark. Any other kind reloads from page 1 only when the fragment has
 * no bookmarkedData. Nothing changes unless the result code is RESULT_OK.
 */
package app.charity.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.view.fragment.charitymodule.communities.CommunityServicesFragment

class CommunityResultCallback(
    @JvmField val fragment: CommunityServicesFragment,
    @JvmField val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    // When no POSITION extra is sent, this returns -1 and the check below skips
                    // all updates.
                    val position = result.data?.getIntExtra("POSITION",
                        -1
                    )!!
                    if (position > -1) {
                        // An empty bundle under this key tells listeners for that key that the
                        // data changed.
                        fragment.setFragmentResult("PublicWishesFragment", Bundle())
                        // DELETE takes priority over IS_EDIT. A result with neither extra is
                        // treated as a bookmark change, and isBookmarked is false when
                        // IS_BOOKMARKED is missing.
                        when {
                            result.data!!.hasExtra("DELETE") -> {
                                fragment.communitiesAdapter!!.removeData(position)
                            }
                            result.data!!.hasExtra("IS_EDIT") -> {
                                // An edit can change any row, so the whole list is fetched again
                                // from page 1 instead of patching one position.
                                fragment.page = 1
                                fragment.communitiesAdapter?.clearData()
                                fragment.fetchCommunities(fragment.page)
                            }
                            else -> {
                                fragment.communitiesAdapter!!.updateBookmarkData(
                                    isBookmarked!!,
                                    position
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // The reload is skipped when bookmarkedData is set.
                    if (fragment.bookmarkedData == null) {
                        fragment.page = 1
                        fragment.communitiesAdapter?.clearData()
                        fragment.fetchCommunities(fragment.page)
                    }
                }
            }
        }
    }
}
