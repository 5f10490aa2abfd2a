package app.subcategory

import com.app.tripple.view.fragment.coe.SearchCouncilSubCategoryFragment

/**
 * caseIndex 0 refreshes the adapter after a load. Any other index fetches the current page for
 * searchText.
 */
class SubCategorySearchRunnable(
    private val fragment: SearchCouncilSubCategoryFragment,
    private val caseIndex: Int
) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                // Page 1 replaces the list, so the whole adapter is redrawn. Later pages notify
                // the items inserted from the start of the current page to the end of the list.
                // For example, page 3 with a size of 25 gives start 20 and count 5.
                if (fragment.page == 1) {
                    fragment.viewBinding.rvSubCategory.adapter?.notifyDataSetChanged()
                } else {
                    val start = (fragment.page - 1) * 10
                    fragment.viewBinding.rvSubCategory.adapter?.notifyItemRangeInserted(
                        start,
                        fragment.subcategoryList.size - start
                    )
                }
            }
            else -> {
                fragment.getSubCategory(fragment.page, fragment.searchText)
            }
        }
    }
}
