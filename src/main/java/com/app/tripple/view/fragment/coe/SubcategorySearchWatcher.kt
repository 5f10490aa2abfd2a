/*
 * Filters the fragment's categories as the user types, keeping those whose name contains the
 * query. Non-empty text rebuilds searchedCategoryList, toggles the empty-result view and redraws
 * the recycler. Empty text restores the full list. Only onTextChanged does any work.
 */
package com.app.tripple.view.fragment.coe

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.Locale

class SubcategorySearchWatcher constructor(
    private val fragment: CouncilCategorySearchFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s!!.isNotEmpty()) {
            fragment.searchedCategoryList.clear()
            fragment.councilCategories.forEach {
                // Both sides are lowercased with Locale.ROOT, so the query "fam" matches the name
                // "Family Council".
                if (it.name?.lowercase(Locale.ROOT)!!.contains(
                        s.toString().lowercase(Locale.ROOT)
                    )
                ) {
                    fragment.searchedCategoryList.add(it)
                }
            }
            // The empty-result view appears only when no name matched.
            if (fragment.searchedCategoryList.isEmpty()) {
                fragment.viewBinding.consEmptyResult.visibility = View.VISIBLE
            } else {
                fragment.viewBinding.consEmptyResult.visibility = View.GONE
            }
            fragment.setUpRecyclerView(fragment.searchedCategoryList)
        } else {
            fragment.searchedCategoryList.clear()
            // The full list is shown again, so the "no results" view must not stay visible
            fragment.viewBinding.consEmptyResult.visibility = View.GONE
            fragment.setUpRecyclerView(fragment.councilCategories)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
