package app.subcategory

import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.CouncilMembersFragment
import com.app.tripple.view.fragment.coe.CouncilSubCategoryFragment
import com.app.tripple.view.fragment.coe.QuestionDetailFragment

/**
 * Refreshes a paged list. Mode 0 is members, 1 is subcategories, and any other mode is answers.
 * The fragment must match the mode or the cast throws.
 */
class CouncilRefreshRunnable(
    private val fragment: BaseFragment<*>,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val fragment = (fragment as CouncilMembersFragment)
                // Page 1 redraws the whole list. Later pages notify starting at the list size with
                // a count of size + 10: 20 items give start 20 and count 30.
                if (fragment.pageNumber == 1) fragment.viewBinding.rvMembers.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvMembers.adapter?.notifyItemRangeChanged(
                    fragment.userList.size,
                    fragment.userList.size + 10
                )
            }
            1 -> {
                val fragment = (fragment as CouncilSubCategoryFragment)
                if (fragment.page == 1) fragment.viewBinding.rvSubCategory.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvSubCategory.adapter?.notifyItemRangeChanged(
                    fragment.subcategoryList.size,
                    fragment.subcategoryList.size + 10
                )
            }
            else -> {
                val fragment = (fragment as QuestionDetailFragment)
                if (fragment.currentPage == 1) fragment.binding.rvAnswers.adapter?.notifyDataSetChanged()
                else fragment.binding.rvAnswers.adapter?.notifyItemRangeChanged(
                    fragment.dataList.size,
                    fragment.dataList.size + 10
                )
            }
        }
    }
}
