/*
 * Dispatches clicks on ZenlaToCategoryFragment by action code: close the screen, go home, open
 * will creation for one of five categories, or launch FutureMessageActivity.
 */
package app.zenlato.listeners

import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToCategoryFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity

/**
 * Click listener for ZenlaToCategoryFragment.
 */
class ZenlaToCategoryClickListener(
    private val fragment: ZenlaToCategoryFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Inside HomeActivity the screen is dismissed with the anticlockwise animation and
                // slideDown, and the activity stays open. Elsewhere the hosting activity is
                // finished.
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                } else {
                    fragment.requireActivity().finish()
                }
            }
            1 -> (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            // Actions 2 to 6 map to category numbers 1 to 5 and to categories indices 0 to 4.
            // Categories must hold at least five String entries, or the index or cast throws.
            2 -> fragment.openCreateWill(1, fragment.viewModel.categories[0] as String)
            3 -> fragment.openCreateWill(2, fragment.viewModel.categories[1] as String)
            4 -> fragment.openCreateWill(3, fragment.viewModel.categories[2] as String)
            5 -> fragment.openCreateWill(4, fragment.viewModel.categories[3] as String)
            6 -> fragment.openCreateWill(5, fragment.viewModel.categories[4] as String)
            else -> {
                // FROM is stored as true before the launch, so it is already set when
                // FutureMessageActivity starts.
                fragment.preferenceHelper.put("FROM", true)
                fragment.startActivity(Intent(fragment.activity, FutureMessageActivity::class.java))
            }
        }
    }
}
