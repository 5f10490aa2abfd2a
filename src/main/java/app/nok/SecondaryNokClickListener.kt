/*
 * Handles clicks on the secondary next of kin screen by index. Index 0 goes back through the
 * parent NokSelectionFragment. Index 1 opens the next of kin picker in FragmentActivity with
 * IS_PRIMARY false, through activityLauncher. Any other index calls slideDown on the hosting
 * HomeActivity.
 */
package app.nok

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.nok.NokSelectionFragment
import com.app.tripple.view.fragment.inheritance.nok.SecondaryNokSelectionFragment

class SecondaryNokClickListener(private val fragment: SecondaryNokSelectionFragment, private val index: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                (fragment.parentFragment as NokSelectionFragment).onBackPressed()
            }

            1 -> {
                // Launches only while no name is shown yet, so a secondary contact that is already
                // chosen is not reopened by tapping.
                if (fragment.binding.txtName.text.toString().isEmpty()) {
                    val intent =
                        Intent(fragment.requireActivity(), FragmentActivity::class.java)
                    intent.putExtra("TO", TargetScreen.SelectNokFragment)
                    intent.putExtra("IS_PRIMARY", false)
                    fragment.activityLauncher.launch(intent)
                }
            }
            else -> {
                (fragment.activity as HomeActivity).slideDown()
            }
        }
    }
}
