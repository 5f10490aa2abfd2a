package com.app.tripple.adapter

import com.app.tripple.model.response.foundation_list.FoundationCategories

/** A tap on an applied category chip of SelectedFilterCategoryAdapter, which removes that filter. */
interface RemoveCategorySelectionListener {
    fun onSelectionListener(category: FoundationCategories)
}
