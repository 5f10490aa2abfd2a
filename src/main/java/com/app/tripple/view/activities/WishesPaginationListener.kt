/*
 * Drives paging for the wish list using the activity's state: load-more raises a loading flag,
 * advances the page counter and fetches the next page. The list type depends on whether the user
 * created the wish. The loading and last-page checks read the activity's flags.
 */
package com.app.tripple.view.activities

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.utility.PaginationListener

class WishesPaginationListener(
    private val activity: NewWishDetailActivity,
    layoutManager: RecyclerView.LayoutManager?,
) : PaginationListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore() {
        // Set before fetching, so isLoading reports true until the activity clears isDeleting.
        activity.isDeleting = true
        activity.currentPage = activity.currentPage + 1
        // A value of 1 loads contributions and any other value loads donations. For example, page
        // 2 becomes 3 and page 3 is requested.
        if (activity.wishCreatedByMe == 1) {
            activity.loadWishContributions(activity.currentPage)
        } else {
            activity.loadDonationList(activity.currentPage)
        }
    }

    override fun isLastPage(): Boolean {
        // The activity's isRefreshing flag serves as the last-page signal.
        return activity.isRefreshing
    }

    override fun isLoading(): Boolean {
        return activity.isDeleting
    }
}
