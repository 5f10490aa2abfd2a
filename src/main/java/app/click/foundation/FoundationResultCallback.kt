/*
 * Receives results from activities launched by the foundations list and updates the list to match.
 * Action 0 applies a single-item change keyed by position, while any other action reloads
 * everything from page 1. Both paths act only on RESULT_OK and signal "MyFoundationFragment" with
 * an empty bundle.
 */
package app.click.foundation

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.view.fragment.charitymodule.foundation.AllFoundationFragment

internal class FoundationResultCallback(
    private val fragment: AllFoundationFragment,
    private val action: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (action) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookmarked = result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    val position = result.data?.getIntExtra("POSITION", -1)
                    // Position defaults to -1 when the extra is absent, so a result without a
                    // position changes nothing.
                    if (position != null && position > -1) {
                        fragment.setFragmentResult("MyFoundationFragment", Bundle())
                        // DELETE takes priority over IS_EDIT. An edit reloads from page 1, and
                        // with neither extra only the bookmark state changes in place.
                        if (result.data!!.hasExtra("DELETE")) fragment.foundationAdapter.removeData(position)
                        else if (result.data!!.hasExtra("IS_EDIT")) {
                            fragment.page = 1
                            fragment.fetchFoundations(fragment.page)
                        } else {
                            // isBookmarked is non-null here because result.data was non-null for a
                            // position to be read.
                            fragment.foundationAdapter.updateBookmarkData(isBookmarked!!, position)
                        }
                    }
                }
            }
            
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.page = 1
                    fragment.fetchFoundations(fragment.page)
                    fragment.setFragmentResult("MyFoundationFragment", Bundle())
                }
            }
        }
    }
}
