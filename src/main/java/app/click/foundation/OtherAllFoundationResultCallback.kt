/*
 * Reacts to results returned to OtherAllFoundationFragment, acting only on RESULT_OK. Handler 0
 * applies a change reported for one list item, and any other id reloads the list from page 1.
 * Every change it applies also sends an empty Bundle under the "MyFoundationFragment" result key.
 */
package app.click.foundation

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.view.fragment.charitymodule.foundation.OtherAllFoundationFragment

// Activity result handlers of OtherAllFoundationFragment; methodId selects which one runs.
class OtherAllFoundationResultCallback(private val `fragment`:
    OtherAllFoundationFragment, private val methodId: Int) :
    ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when (methodId) {
      0 -> {
        if (result.resultCode == Activity.RESULT_OK) {
          val isBookmarked = result.data?.getBooleanExtra("IS_BOOKMARKED",
              false)
          // A missing POSITION extra gives -1 and missing data gives null, and either one skips
          // the update below.
          val position = result.data?.getIntExtra("POSITION", -1)
          position?.let {
            if (it > -1) {
              fragment.setFragmentResult("MyFoundationFragment", Bundle())
              // DELETE is checked before IS_EDIT, and IS_EDIT before the bookmark toggle, so only
              // the first extra present is acted on.
              if (result.data!!.hasExtra("DELETE")) {
                fragment.foundationAdapter!!.removeData(it)
              } else if (result.data!!.hasExtra("IS_EDIT")) {
                fragment.page = 1
                // The adapter is only cleared when it has already been created.
                val adapter = try {
                  fragment.foundationAdapter
                } catch (e: UninitializedPropertyAccessException) {
                  null
                }
                adapter?.clearData()
                // pagination picks the list to reload: all foundations when true, bookmarked ones
                // when false.
                if (fragment.pagination) {
                  fragment.loadFoundations(fragment.page)
                } else fragment.loadBookmarkedFoundations(fragment.page)
              } else {
                fragment.foundationAdapter!!.updateBookmarkData(isBookmarked!!,
                    it)
              }
            }
          }
        }
      }
      else -> {
        if (result.resultCode == Activity.RESULT_OK) {
          // The list is reloaded only when bookmarkData is null; otherwise a RESULT_OK result
          // changes nothing.
          if (fragment.bookmarkData == null) {
            fragment.page = 1
            if (fragment.pagination) {
              fragment.loadFoundations(fragment.page)
            } else fragment.loadBookmarkedFoundations(fragment.page)
            fragment.setFragmentResult("MyFoundationFragment", Bundle())
          }
        }
      }
    }
  }
}
