package app.ui.connections

import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.connections.ConnectionFragment
import com.app.tripple.view.fragment.connections.ConnectionRequestFragment
import com.app.tripple.view.fragment.connections.ConnectionSentFragment

class ConnectionNotifyRunnable(
    private val fragment: BaseFragment<*>,
    private val index: Int
) : Runnable {

    /**
     * Index picks the cast: 0 request list, 1 sent list, anything else ConnectionFragment. A
     * mismatched fragment type throws ClassCastException.
     */
    override fun run() {
        when (index) {

            0 -> {
                (fragment as ConnectionRequestFragment).let {
                    // Rebinding starts at the current list size; with 20 requests this passes
                    // start 20 and count 30. A null adapter skips the call.
                    fragment.binding.rvRequest.adapter?.notifyItemRangeChanged(
                        fragment.requests.size,
                        fragment.requests.size + 10
                    )
                }
            }

            1 -> {
                (fragment as ConnectionSentFragment).let {
                    fragment.binding.rvSent.adapter?.notifyItemRangeChanged(
                        fragment.pendingList.size,
                        fragment.pendingList.size + 10
                    )
                }
            }

            else -> {
                (fragment as ConnectionFragment).let {
                    // Indices other than 0 and 1 reload the whole connection list rather than
                    // notifying a range.
                    fragment.loadConnections()
                }
            }
        }
    }
}
