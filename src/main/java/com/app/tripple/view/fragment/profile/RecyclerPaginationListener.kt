/*
 * Pagination listener that reads its last-page and loading state live from ProfileFragment fields.
 */
package com.app.tripple.view.fragment.profile

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.utility.PaginationListener

class RecyclerPaginationListener(
    layoutManager: LinearLayoutManager,
    private val fragment: ProfileFragment
) : PaginationListener(layoutManager) {

    override fun isLastPage(): Boolean = fragment.isLastPage
    override fun isLoading(): Boolean = fragment.isLoadingData

    /**
     * Marks loading and advances pageNumber, for example from 1 to 2. It sends no request itself,
     * and ConnectionListHandler clears the flag afterwards.
     */
    override fun onLoadMore() {
        fragment.isLoadingData = true
        fragment.pageNumber = fragment.pageNumber + 1
    }
}
