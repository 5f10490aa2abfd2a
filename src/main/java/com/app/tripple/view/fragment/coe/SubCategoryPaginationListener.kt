/*
 * Pages the fragment's question list, reading its isLastPage and isLoading flags and asking
 * loadQuestions for each next page.
 */
package com.app.tripple.view.fragment.coe

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.tripple.utility.PaginationListener

class SubCategoryPaginationListener(
    manager: LinearLayoutManager,
    private val fragment: SubCategoryDetailFragment
) : PaginationListener(manager) {

    override fun onLoadMore() {
        // Setting isLoading before the request makes isLoading() report true at once, so further
        // scroll events don't ask for the same page again.
        fragment.isLoading = true
        fragment.pageNumber++
        fragment.loadQuestions()
    }

    override fun isLastPage(): Boolean {
        return fragment.isLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.isLoading
    }
}
