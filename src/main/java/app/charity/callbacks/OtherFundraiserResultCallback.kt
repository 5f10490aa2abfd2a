/*
 * Handles results that come back to an OtherFundraiserFragment, with caseIndex choosing the
 * branch. The per-item branch reads the POSITION, DELETE, IS_EDIT and IS_BOOKMARKED extras and
 * removes a row, rebuilds the list, or updates a bookmark. An edit and the other branch both reset
 * pageNo to 1, empty the adapter and load from the source that pagination selects.
 */
package app.charity.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.fragment.charitymodule.communities.OtherFundraiserFragment

// caseIndex selects which of the fragment's result handlers this callback runs.
class OtherFundraiserResultCallback(val fragment: OtherFundraiserFragment, val caseIndex: Int) : ActivityResultCallback<Any> {
    /**
     * Each branch casts the Any result to ActivityResult; a result of another type throws
     * ClassCastException.
     */
    override fun onActivityResult(result: Any) {
        when (caseIndex) {
        0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookmarked =
                        result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val pos =
                        result.data?.getIntExtra("POSITION", -1)!!
                    // POSITION defaults to -1, so a result without it leaves the list as it is.
                    if (pos > -1) {
                        // DELETE takes priority over IS_EDIT, so a result carrying both only
                        // removes the row at pos.
                        if (result.data!!.hasExtra("DELETE")) {
                            fragment.fundraiserAdapter.removeData(pos)
                        } else if (result.data!!.hasExtra("IS_EDIT")) {
                            fragment.pageNo = 1
                            fragment.fundraiserAdapter?.clearData()
                            // pagination false reloads bookmarked fundraisers, true reloads the
                            // general list, both starting at page 1.
                            if (!(fragment.pagination)) {
                                fragment.loadBookmarkedFundraisers(fragment.pageNo)
                            } else {
                                fragment.loadFundraisers(fragment.pageNo)
                            }
                        } else {
                            // IS_BOOKMARKED defaults to false when it is absent, so that row is
                            // shown as not bookmarked.
                            fragment.fundraiserAdapter.updateBookmarkData(isBookmarked!!, pos)
                        }
                    }
                }
            }
        else -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any OK result reloads page 1 from whichever source pagination selects.
                    fragment.pageNo = 1
                    fragment.fundraiserAdapter?.clearData()
                    if (!(fragment.pagination)) {
                        fragment.loadBookmarkedFundraisers(fragment.pageNo)
                    } else {
                        fragment.loadFundraisers(fragment.pageNo)
                    }
                }
            }
        }
    }
}
