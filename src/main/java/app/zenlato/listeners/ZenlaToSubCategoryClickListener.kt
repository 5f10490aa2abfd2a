/*
 * Handles clicks on ZenlaToSubCategoryFragment: action 0 goes back, and any other action goes to
 * the home screen's Inheritance section.
 */
package app.zenlato.listeners

import android.app.Activity
import android.view.View
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.ZenlaToSubCategoryFragment

/**
 * Click listener for ZenlaToSubCategoryFragment.
 */
class ZenlaToSubCategoryClickListener(
    private val fragment: ZenlaToSubCategoryFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // RESULT_CANCELED is set before any navigation, so a caller waiting on this
                // activity sees a cancel whichever back path is taken.
                fragment.requireActivity().setResult(Activity.RESULT_CANCELED)
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).onBackPressed()
                } else {
                    val fragmentCount = fragment.requireActivity().supportFragmentManager.fragments.size
                    // With one fragment in the manager, back is handed to the activity. With more,
                    // only the top back-stack entry is popped and the activity stays open.
                    if (fragmentCount == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else {
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }
            else -> (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
        }
    }
}
