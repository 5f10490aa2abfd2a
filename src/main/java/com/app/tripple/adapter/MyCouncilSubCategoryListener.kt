/*
 * Callbacks from sub-category rows: positions for a checkbox toggle, and the category with its
 * item for a title click on a selected item.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory

interface MyCouncilSubCategoryListener {
    fun onSubCategoryClickListener(
        categoryPosition: Int,
        subCategoryPosition: Int
    )

    fun onCategoryClick(
        category: CouncilMyCouncilCategory,
        item: CouncilMyCouncilSubCategory
    )
}
