/*
 * Links the grid's scroll paging to SearchFoundationFragment's fields, which PaginationListener
 * checks before asking for more.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.utility.PaginationListener

class SearchFoundationScrollListener(
    private val fragment: SearchFoundationFragment,
    layoutManager: RecyclerView.LayoutManager?
) :
    PaginationListener(layoutManager as GridLayoutManager) {
    override fun isLastPage(): Boolean {
        return fragment.lastPageReached
    }

    override fun isLoading(): Boolean {
        return fragment.loading
    }

    /**
     * Sets loading first so further scrolls wait; a failed request makes the fragment lower the
     * page again.
     */
    override fun onLoadMore() {
        fragment.loading = true
        ++fragment.currentPage
        fragment.loadPage(fragment.currentPage)
    }

}
