/*
 * Turns clicks on the connections screen into navigation or a search reset, chosen by the index
 * passed in. Indexes 0 to 2 all open MyConnectionFragment, and 3 acts as back.
 */
package app.ui.connections

import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.connections.ConnectionFragment
import com.app.tripple.view.fragment.connections.MyConnectionFragment

class ConnectionClickListener(
    private val fragment: ConnectionFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {

            0 -> {
                fragment.addFragment(MyConnectionFragment())
            }

            1 -> {
                fragment.addFragment(MyConnectionFragment())
            }

            2 -> {
                fragment.addFragment(MyConnectionFragment())
            }

            3 -> {
                fragment.requireActivity().onBackPressed()
            }

            else -> {
                // Any other index resets the search: the query is emptied, the clicked view is
                // hidden and the result list is cleared before notifyDataSetChanged, so the
                // adapter redraws with no rows.
                fragment.binding.editTextSearch.text?.clear()
                view?.visibility = View.GONE
                fragment.userTrippleList.clear()
                fragment.binding.layoutUser.visibility = View.GONE
                fragment.userAdapter?.notifyDataSetChanged()
                AppUtils.hideKeyboard(fragment.requireActivity())
            }
        }
    }
}
