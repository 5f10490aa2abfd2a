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
                // from the current size. For example, a size of 20 gives start 20 and count 30.
                if (fragment.page == 1) {
                    fragment.viewBinding.rvSubCategory.adapter?.notifyDataSetChanged()
                } else {
                    fragment.viewBinding.rvSubCategory.adapter?.notifyItemRangeChanged(
                        fragment.subcategoryList.size,
                        fragment.subcategoryList.size + 10
                    )
                }
            }
            else -> {
                fragment.getSubCategory(fragment.page, fragment.searchText)
            }
        }
    }
}
