/*
 * Drives paged loading of charities for RecipientBottomFragment. All paging state (reachedEnd,
 * isLoading, pageNo) lives on the fragment and is read or changed here.
 */
package com.app.tripple.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.utility.PaginationListener

class RecipientPaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: RecipientBottomFragment
) : PaginationListener(layoutManager) {

    override fun isLastPage(): Boolean = fragment.reachedEnd

    override fun isLoading(): Boolean = fragment.isLoading

    override fun onLoadMore() {
        // The loading flag is set before the request, so isLoading reports true while the page
        // loads. pageNo is incremented first, for example 1 to 2, so the next page is fetched.
        fragment.isLoading = true
        fragment.pageNo++
        fragment.loadCharityPage(fragment.pageNo)
    }

}
