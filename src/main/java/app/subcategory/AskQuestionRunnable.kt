package app.subcategory

import com.app.tripple.view.fragment.coe.AskQuestionFragment

// type 0 refreshes the sub-category list, otherwise goes back
class AskQuestionRunnable(
    val fragment: AskQuestionFragment,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Page 1 means the list was rebuilt, so every row redraws. Later pages redraw
                // every row too, so the appended sub-categories are shown.
                val page = fragment.page
                if (page == 1)
                    fragment.subCategoryBinding.rcvSubCategory.adapter?.notifyDataSetChanged()
                else {
                    fragment.subCategoryBinding.rcvSubCategory.adapter?.apply {
                        notifyDataSetChanged()
                    }
                }
            }

            else -> {
                // This behaves the same as pressing back in the hosting activity.
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
