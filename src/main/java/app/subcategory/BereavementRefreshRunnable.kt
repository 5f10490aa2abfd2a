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
                // Page 1 redraws every row. Later pages also redraw every row so the
                // appended questions are shown.
                if (fragment.page == 1) fragment.viewBinding.rvQuestions.adapter?.notifyDataSetChanged()
                else fragment.viewBinding.rvQuestions.adapter?.apply {
                    notifyDataSetChanged()
                }
            }
            else -> {
                fragment.viewBinding.rvQuestions.adapter?.notifyDataSetChanged()
            }
        }
    }
}
