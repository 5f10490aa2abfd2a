package com.app.tripple.view.fragment.coe

import android.view.View
import com.app.tripple.utility.DialogUtils

/**
 * Click handler shared by the search council sub-category screen:
 * mode 0 opens the add-sub-category dialog, any other mode navigates back.
 */
class SearchCouncilSubCategoryClickListener(
    val onViewCreatedCallBack: SearchCouncilSubCategoryFragment,
    val int: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (int) {
            0 -> {
                onViewCreatedCallBack.apply {
                    // The search text is read when the click happens, not when the listener is
                    // built, so it may be empty.
                    DialogUtils.addSubCategory(
                        requireContext(),
                        viewBinding.editTextSearch.text.toString(),
                        this,
                        { },
                        { },
                        { }
                    )
                }
            }

            else -> {
                onViewCreatedCallBack.apply {
                    // activity is null once the fragment is detached; the back press is then
                    // skipped.
                    activity?.onBackPressed()
                }
            }
        }
    }

}
