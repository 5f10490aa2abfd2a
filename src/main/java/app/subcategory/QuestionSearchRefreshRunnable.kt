package app.subcategory

import com.app.tripple.view.fragment.coe.CouncilQuestionSearchFragment

/**
 * In mode 0 a page-1 load redraws everything and later pages notify a range. Other modes always
 * redraw the whole list.
 */
class QuestionSearchRefreshRunnable(
    private val fragment: CouncilQuestionSearchFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (fragment.pageNumber == 1) fragment.viewBinding.rvFriend.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvFriend.adapter?.notifyItemRangeChanged(
                    fragment.dataList.size,
                    fragment.dataList.size + 10
                )
            }
            else -> {
                fragment.viewBinding.rvFriend.adapter?.notifyDataSetChanged()
            }
        }
    }
}
