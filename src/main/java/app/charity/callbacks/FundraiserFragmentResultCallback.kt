/*
 * Handles results that come back to a FundraiserFragment, with caseIndex choosing the branch. The
 * per-item branch reads the POSITION, DELETE, IS_EDIT and IS_BOOKMARKED extras and then removes
 * one adapter row, reloads from page 1, or updates that row's bookmark state. The other branch
 * reloads page 1 on any RESULT_OK.
 */
package app.charity.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.view.fragment.charitymodule.communities.FundraiserFragment

// caseIndex selects which of the fragment's result handlers this callback runs.
class FundraiserFragmentResultCallback(val fragment: FundraiserFragment, val caseIndex: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
        0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookmarked =
                        result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val pos =
                        result.data?.getIntExtra("POSITION", -1)!!
                    // POSITION defaults to -1, so a result without it changes nothing.
                    if (pos > -1) {
                        // DELETE is checked before IS_EDIT, so a result that carries both removes
                        // the row and does not reload.
                        if (result.data!!.hasExtra("DELETE")) {
                            fragment.fundraiserAdapter.removeData(pos)
                        } else if (result.data!!.hasExtra("IS_EDIT")) {
                            fragment.pageNumber =1
                            fragment.loadFundraisers(1)
                        } else {
                            // IS_BOOKMARKED defaults to false, so a result that lacks it marks the
                            // row as not bookmarked.
                            fragment.fundraiserAdapter.updateBookmarkData(isBookmarked!!, pos)
                        }
                    }
                }
            }
        else -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.pageNumber = 1
                    fragment.loadFundraisers(1)
                }
            }
        }
    }
}
