/*
 * Reports a subcategory add action with its nullable subcategory and category id, plus an isEdit
 * flag.
 */
package com.app.tripple.listeners

import com.app.tripple.model.response.coe.CouncilSubCategory

interface ExpSubCategoryClickListener {

    fun onSubCategoryAddClick(
        subCategory: CouncilSubCategory?,
        categoryId: Int?,
        isEdit: Boolean
    )
}
