package app.nextofkin.listeners

import com.app.tripple.view.fragment.nextofkin.SearchForNextOfKinFragment

class ConnectionsRefreshTask(
    private val fragment: SearchForNextOfKinFragment,
    private val mode: Int
) : Runnable {
    /**
     * Mode 0 refreshes the adapter. Any other mode requests page currentPage, 10 items, with the
     * current search query.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // The first page redraws everything. Later pages also redraw everything, since
                // the appended rows are already in userList and their number is not known here.
                if (fragment.currentPage == 1) {
                    fragment.viewBinding.rvConnections.adapter?.notifyDataSetChanged()
                } else {
                    fragment.viewBinding.rvConnections.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                fragment.friendsViewModel.fetchFriends(
                    fragment.requestParams,
                    fragment.currentPage,
                    10,
                    fragment.searchQuery,
                    "0")
            }
        }


    }

}
