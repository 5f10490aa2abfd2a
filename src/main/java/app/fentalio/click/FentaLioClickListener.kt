/*
 * Handles the FentaLio screen's buttons by position. Position 0 goes back, and any other value
 * opens the add-question screen through FragmentActivity.
 */
package app.fentalio.click

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.fragment.fentaLio.FentaLioFragment

class FentaLioClickListener(
    val instance: FentaLioFragment,
    val position: Int
)  :
    View.OnClickListener {
    override fun onClick(v: View) {

        when (position) {
            0 -> {
                instance.requireActivity().onBackPressed()
            }
            else -> {

                // Any position other than 0, including negative values, takes this path.
                val intent = Intent(instance.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.AddFentaLioQuestion)
                instance.activityLauncher.launch(intent)
            }

        }

    }

}
