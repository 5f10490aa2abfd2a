/*
 * Forwards a back click to the host activity of a connection screen, and the constructor index
 * picks which screen type that is.
 */
package app.ui.connections

import android.view.View
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.connections.ConnectionRequestFragment
import com.app.tripple.view.fragment.connections.MyConnectionFragment

class ConnectionBackClickListener(
    private val fragment: BaseFragment<*>,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 goes through the nullable activity, so a detached fragment ignores the click;
        // other indexes use requireActivity, which throws when detached. Each branch casts the
        // fragment to a fixed type, so a fragment that does not match its index throws
        // ClassCastException.
        when (index) {
            0 -> {
                (fragment as ConnectionRequestFragment).activity?.onBackPressed()
            }
            else -> {
                (fragment as MyConnectionFragment).requireActivity().onBackPressed()
            }
        }
    }
}
