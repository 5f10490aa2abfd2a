/*
 * Dispatches clicks on the council members screen by mode. Mode 0 clears the search field unless
 * it is already empty, mode 1 acts as back, and any other value sends a FragmentActivity host to
 * the CoE home screen. With no attached activity, the last two do nothing.
 */
package app.subcategory

import android.view.View
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.coe.CouncilMembersFragment

class CouncilMembersClickListener(
    private val fragment: CouncilMembersFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if (fragment.viewBinding.tvSearch.text.toString() != "") {
                    fragment.viewBinding.tvSearch.setText("")
                }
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
