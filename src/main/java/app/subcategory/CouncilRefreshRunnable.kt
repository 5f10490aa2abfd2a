/*
 * Redraws one of three paged council lists, chosen by the mode passed in. Mode 0 redraws the
 * members list, mode 1 the subcategory list, and any other value the question detail screen's
 * answer list. Each branch casts the stored fragment to its own screen type, so the mode must
 * match the fragment given. A missing adapter makes the call do nothing.
 */
package app.subcategory

import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.CouncilMembersFragment
import com.app.tripple.view.fragment.coe.CouncilSubCategoryFragment
import com.app.tripple.view.fragment.coe.QuestionDetailFragment

class CouncilRefreshRunnable(
    private val fragment: BaseFragment<*>,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // A fragment of any other type throws ClassCastException here.
                val fragment = (fragment as CouncilMembersFragment)
                // Page 1 redraws the whole list. Later pages also redraw the whole list, since the
                // number of appended items is not known here.
                if (fragment.pageNumber == 1) fragment.viewBinding.rvMembers.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvMembers.adapter?.notifyDataSetChanged()
            }
            1 -> {
                val fragment = (fragment as CouncilSubCategoryFragment)
                if (fragment.page == 1) fragment.viewBinding.rvSubCategory.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvSubCategory.adapter?.notifyDataSetChanged()
            }
            else -> {
                val fragment = (fragment as QuestionDetailFragment)
                if (fragment.currentPage == 1) fragment.binding.rvAnswers.adapter?.notifyDataSetChanged()
                else fragment.binding.rvAnswers.adapter?.notifyDataSetChanged()
            }
        }
    }
}
