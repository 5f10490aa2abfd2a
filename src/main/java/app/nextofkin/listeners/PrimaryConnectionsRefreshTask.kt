/*
 * Runnable that either redraws the connections list with notifyDataSetChanged (mode 0) or asks the
 * family view model for the page at the fragment's pageNumber, 50 per page, passing its current
 * search query (other modes).
 */
package app.nextofkin.listeners

import com.app.tripple.view.fragment.nextofkin.SelectPrimaryNextOfKinFragment

class PrimaryConnectionsRefreshTask(
    private val fragment: SelectPrimaryNextOfKinFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                fragment.layoutBinding.rvConnections.adapter?.notifyDataSetChanged()

            }
            else ->{

                fragment.familyViewModel.fetchFriends(
                    fragment.requestParams,
                    fragment.pageNumber,
                    50,
                    fragment.searchQuery, "0")
            }
        }

    }

}
