package app.subcategory

import com.app.tripple.view.fragment.coe.BereavementSupportFragment

// type 0 refreshes by page, otherwise refreshes the whole question list
class BereavementRefreshRunnable(
    val fragment: BereavementSupportFragment,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Page 1 redraws every row. Later pages notify a range starting at dataList's
                // current size.
                if (fragment.page == 1) fragment.viewBinding.rvQuestions.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvQuestions.adapter?.apply {
                    notifyItemRangeChanged(fragment.questionList.size, fragment.questionList.size + 10)
                }
            }
            else -> {
                fragment.viewBinding.rvQuestions.adapter?.notifyDataSetChanged()
            }
        }
    }
}
