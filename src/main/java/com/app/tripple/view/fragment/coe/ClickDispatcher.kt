package com.app.tripple.view.fragment.coe

import android.view.View

import com.app.tripple.utility.DialogUtils

/**
 * Click listener shared by several council screens.
 *
 * @param component the screen that owns the clicked view.
 * @param type selects which screen [component] is and so which action runs.
 */
class ClickDispatcher(private val component: Any, private val type: Int) :
    View.OnClickListener {

    /**
     * type and component must match. A mismatched pair throws ClassCastException at the cast, and
     * any type outside 0 to 3 falls to the last branch, which needs a
     * CouncilQuestionSearchFragment.
     */
    override fun onClick(v: View?) {

        // Based on the type of the click listener.
        when(type) {

            // For the add subcategory dialog on AskQuestionFragment.
            0 -> {
                val fragment = component as AskQuestionFragment

                // Show the dialog to add a subcategory.
                DialogUtils.addSubCategory(
                    fragment.requireContext(),
                    fragment.subCategoryBinding.etSearch.text.toString(),
                    fragment,
                    SubcategoryDialogCallbackOne,
                    SubcategoryDialogCallbackTwo,
                    SubcategoryDialogCallbackThree
                )
            }
            1 -> {
                (component as CoeMyPostActivity).onBackPressed()
            }
            // Finishes the host activity outright rather than going back.
            2 -> {
                (component as CouncilCategorySearchFragment).activity?.finish()
            }
            3 -> {
                (component as CouncilMyCouncilSearchFragment).activity?.onBackPressed()
            }
            else -> {
                (component as CouncilQuestionSearchFragment).activity?.onBackPressed()
            }
        }
    }

}
