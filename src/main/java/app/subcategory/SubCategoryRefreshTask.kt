package app.subcategory

import com.app.tripple.view.fragment.coe.SubCategoryDetailFragment

/**
 * Refreshes the fragment's post list (modes 0 and 1) or the sub-category
 * bottom sheet list (any other mode).
 */
class SubCategoryRefreshTask(
    private val fragment: SubCategoryDetailFragment,
    private val mode: Int
) :
    Runnable {

    /**
     * Every branch uses a safe call on the adapter, so nothing is refreshed while no adapter is
     * attached.
     */
    override fun run() {
        when (mode) {
            // full refresh on the first page, and on later pages too, since the last page can
            // hold fewer than 10 items
            0 -> if (fragment.pageNumber == 1)
                fragment.viewBinding.rvPost.adapter?.notifyDataSetChanged() else
                fragment.viewBinding.rvPost.adapter?.notifyDataSetChanged()

            // Mode 1 always does a full refresh, whatever the page.
            1 -> fragment.viewBinding.rvPost.adapter?.notifyDataSetChanged()
            else ->
                if (fragment.subCategoryPage == 1)
                    // The bottom sheet mirrors mode 0: every page means a full refresh.
                    fragment.dialogSubCategoryBinding.rcvSubCategory.adapter
                        ?.notifyDataSetChanged() else
                    fragment.dialogSubCategoryBinding.rcvSubCategory.adapter?.notifyDataSetChanged()
        }
    }
}
