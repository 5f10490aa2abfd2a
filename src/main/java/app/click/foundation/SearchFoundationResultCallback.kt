/*
 * Applies RESULT_OK results returned to SearchFoundationFragment. Id 0 updates one search item's
 * bookmark state and passes the updated item to the view model. Any other id sends the
 * "AllFoundationFragment" result and closes the activity with RESULT_OK.
 */
package app.click.foundation

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.adapter.AllFoundationAdapter
import com.app.tripple.view.fragment.charitymodule.foundation.SearchFoundationFragment

// Activity result handlers of SearchFoundationFragment; methodId selects which one runs.
class SearchFoundationResultCallback(private val `fragment`: SearchFoundationFragment,
    private val methodId: Int) : ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when (methodId) {
      0 -> {
        if (result.resultCode == Activity.RESULT_OK) {
          val isBookmarked = result.data?.getBooleanExtra("IS_BOOKMARKED", false)
          val position = result.data?.getIntExtra("POSITION", -1)
          // POSITION defaults to -1, so only a position at or above 0 reaches the adapter.
          if (position!! > -1) {
            val foundationData = (fragment.binding.rvFoundation.adapter as AllFoundationAdapter).updateBookmarkData(isBookmarked!!, position)
            fragment.viewModel.addFoundationData(foundationData)
          }
        }
      }
      else -> {
        if (result.resultCode == Activity.RESULT_OK) {
          fragment.setFragmentResult("AllFoundationFragment", Bundle())
          // setResult has to come before finish() for the calling activity to receive RESULT_OK.
          fragment.requireActivity().setResult(Activity.RESULT_OK)
          fragment.requireActivity().finish()
        }
      }
    }
  }
}
