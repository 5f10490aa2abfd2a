/*
 * Calls onLoadMore on each scroll event that shows the last item while the subclass reports
 * neither loading nor last page, so isLoading must turn true before the next event.
 */
package com.app.tripple.utility

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int? = 10
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() && !isLastPage()) {
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                // Lists shorter than a page, e.g. 8 items with the default 10, never request more.
                if (totalItemCount >= (pageSize ?: 10)) {
                    onLoadMore()
                }
            }
        }
    }

    abstract fun onLoadMore()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    companion object
}
