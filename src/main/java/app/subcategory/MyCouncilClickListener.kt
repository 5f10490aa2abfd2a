/*
 * Routes clicks on the My Council screen by mode. Mode 0 starts the council search in
 * FragmentActivity, mode 1 goes back, and any other value goes to the CoE home screen when the
 * host is a FragmentActivity.
 */
package app.subcategory

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.coe.MyCouncilFragment

class MyCouncilClickListener(
    private val fragment: MyCouncilFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                ArrayList<Any>()
                // startActivity is used here, so no result comes back from the search screen.
                fragment.startActivity(
                    Intent(fragment.requireContext(), FragmentActivity::class.java).apply {
                        putExtra("TO", TargetScreen.CouncilSearchMyCouncil)
                        // The categories are copied into a new ArrayList, so the extra holds that
                        // list type.
                        putExtra("OBJECT", ArrayList(fragment.categories))
                    })

            }
            1 -> {
                fragment.activity?.onBackPressed()
            }
            else -> {
                (fragment.activity as FragmentActivity?)?.goToHome(fragment.requireContext(), BaseActivity.HomeScreen.CoE)
            }
        }
    }
}
