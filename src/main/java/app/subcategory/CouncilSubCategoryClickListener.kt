/*
 * Routes clicks on the subcategory screen by mode. Mode 0 goes back, mode 1 opens the subcategory
 * search in FragmentActivity with the current category as OBJECT, and any other value goes to the
 * CoE home screen.
 */
package app.subcategory

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.coe.CouncilSubCategoryFragment

class CouncilSubCategoryClickListener(
    private val fragment: CouncilSubCategoryFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            1 -> {
                val intent = Intent(fragment.requireContext(), FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.SearchSubCategory)
                    putExtra("OBJECT",fragment.category)
                }
                // Launching through activityLauncher returns the search screen's result to the
                // callback that launcher was registered with.
                fragment.activityLauncher.launch(intent)
            }
            else -> {
                (fragment.activity as BaseActivity<*>?)?.goToHome(fragment.requireContext(), BaseActivity.HomeScreen.CoE)
            }
        }
    }
}
