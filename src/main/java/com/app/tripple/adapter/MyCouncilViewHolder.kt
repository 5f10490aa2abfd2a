/*
 * On each bind, creates a fresh MyCouncilSubCategoryAdapter over the category's own sub-category
 * list and attaches it to the nested list. A FlexboxLayoutManager packs the items to the start of
 * each line. The parent row's position and the shared listener are passed down, so toggles reach
 * the listener with both positions.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyCouncilBinding
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class MyCouncilViewHolder(
    val binding: ItemMyCouncilBinding,
    private val listener: MyCouncilSubCategoryListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is assigned only in bindData; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subCategoryAdapter: MyCouncilSubCategoryAdapter

    fun bindData(category: CouncilMyCouncilCategory) {
        subCategoryAdapter =
            MyCouncilSubCategoryAdapter(
                absoluteAdapterPosition,
                category,
                // The adapter toggles rows in this same list (Gson and Serializable both give an
                // ArrayList), so the screen reads the new state from the category.
                category.subCategory as MutableList<CouncilMyCouncilSubCategory?>?,
                listener
            )
        // A new layout manager is created on every bind, replacing the one from the previous
        // category.
        val layoutManager = FlexboxLayoutManager(binding.root.context)
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START

        binding.rvSubCategory.layoutManager = layoutManager
        binding.rvSubCategory.adapter = subCategoryAdapter
    }
}
