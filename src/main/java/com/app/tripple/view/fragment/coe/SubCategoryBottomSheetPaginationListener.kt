/*
 * Pages the subcategory list: onLoadMore asks the fragment for the next page, and the fragment's
 * flags tell PaginationListener when to stop at the last page or wait during a load.
 */
package com.app.tripple.view.fragment.coe

import androidx.recyclerview.widget.LinearLayoutManager

import com.app.tripple.utility.PaginationListener

class SubCategoryBottomSheetPaginationListener(
    manager: LinearLayoutManager,
    private val fragment: SubCategoryDetailFragment
) : PaginationListener(manager) {

    override fun onLoadMore() {
        // The page is raised before the request so getSubcategoryList fetches the next one, for
        // example page 1 becomes 2.
        fragment.subCategoryPage++
        fragment.getSubcategoryList(fragment.category.categoryId)
    }

    override fun isLastPage(): Boolean {
        return fragment.hasNoMoreSubCategories
    }

    override fun isLoading(): Boolean {
        return fragment.subCategoryIsLoading
    }
}
