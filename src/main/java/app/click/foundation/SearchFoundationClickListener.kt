/*
 * Handles the search screen's clicks: id 0 closes the hosting activity, and any other id opens
 * CreateFoundationActivity through the fragment's resultLauncher, whose outcome comes back through
 * the callback registered with that launcher.
 */
package app.click.foundation

import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.CreateFoundationActivity
import com.app.tripple.view.fragment.charitymodule.foundation.SearchFoundationFragment

// Click handlers of SearchFoundationFragment; methodId selects which one runs.
class SearchFoundationClickListener(private val `fragment`: SearchFoundationFragment,
    private val methodId: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (methodId) {
      0 -> {
        fragment.requireActivity().finish()
      }
      else -> {
        fragment.resultLauncher.launch(Intent(fragment.requireActivity(),
            CreateFoundationActivity::class.java))
      }
    }
  }
}
