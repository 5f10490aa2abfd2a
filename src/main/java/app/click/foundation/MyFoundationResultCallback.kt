/*
 * Routes activity results back to the foundation list screen, using the action value to tell the
 * launchers apart. Action 0 applies a result to one list position, while every other action simply
 * reloads the list. Both branches act only on RESULT_OK, and each path that changes the list also
 * posts an empty Bundle under the key "AllFoundationFragment".
 */
package app.click.foundation

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.view.fragment.charitymodule.foundation.MyFoundationFragment

/**
 * Handles results returned to the foundation list screen; [action] selects which launcher delivered it.
 */
class MyFoundationResultCallback(private val fragment: MyFoundationFragment, private val action: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (action) {
            0 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val isBookmark = result.data?.getBooleanExtra("IS_BOOKMARKED", false)
                    // POSITION defaults to -1, so a result without it changes nothing. The
                    // result's data must be non-null here, or the !! throws.
                    val position = result.data?.getIntExtra("POSITION", -1)!!
                    if (position > -1) {
                        fragment.setFragmentResult("AllFoundationFragment", Bundle())
                        // The extras are checked in a fixed order. DELETE removes the row, IS_EDIT
                        // reloads from page 1, and otherwise the row's bookmark is set from
                        // IS_BOOKMARKED, which defaults to false.
                        if (result.data!!.hasExtra("DELETE")) {
                            fragment.foundationAdapter!!.removeData(position)
                        } else if (result.data!!.hasExtra("IS_EDIT")) {
                            fragment.page = 1
                            fragment.loadFoundations(fragment.page)
                        } else {
                            fragment.foundationAdapter!!.updateBookmarkData(isBookmark!!, position)
                        }
                    }
                }
            }

            else -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Setting page to 1 first makes the reload replace the list from its start
                    // rather than continue from a later page.
                    fragment.page = 1
                    fragment.loadFoundations(fragment.page)
                    fragment.setFragmentResult("AllFoundationFragment", Bundle())
                }
            }
        }
    }
}
