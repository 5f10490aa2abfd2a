/*
 * Refreshes one of three connection lists when run, and the constructor index chooses which: 0
 * redraws the request list, 1 the sent list, and any other index reloads connections on
 * ConnectionFragment.
 */
package app.ui.connections

import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.connections.ConnectionFragment
import com.app.tripple.view.fragment.connections.ConnectionRequestFragment
import com.app.tripple.view.fragment.connections.ConnectionSentFragment

class ConnectionNotifyRunnable(
    private val fragment: BaseFragment<*>,
    private val index: Int
) : Runnable {

    override fun run() {
        // Each branch casts the fragment to the type its index expects, so a mismatch throws
        // ClassCastException.
        when (index) {

            0 -> {
                (fragment as ConnectionRequestFragment).let {
                    // The whole list is redrawn, so the rows just appended are shown. A null
                    // adapter skips the call.
                    fragment.binding.rvRequest.adapter?.notifyDataSetChanged()
                }
            }

            1 -> {
                (fragment as ConnectionSentFragment).let {
                    fragment.binding.rvSent.adapter?.notifyDataSetChanged()
                }
            }

            else -> {
                (fragment as ConnectionFragment).let {
                    fragment.loadConnections()
                }
            }
        }
    }
}
