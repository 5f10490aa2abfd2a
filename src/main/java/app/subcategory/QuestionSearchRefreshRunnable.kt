package app.subcategory

import com.app.tripple.view.fragment.coe.CouncilQuestionSearchFragment

/**
 * In mode 0 a page-1 load and later pages both redraw everything. Other modes always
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
                else fragment.viewBinding.rvFriend.adapter?.notifyDataSetChanged()
            }
            else -> {
                fragment.viewBinding.rvFriend.adapter?.notifyDataSetChanged()
            }
        }
    }
}
