/*
 * Callback the sub-category list uses to report a tapped row's position and item.
 */
package com.app.tripple.view.experience

import com.app.tripple.model.response.coe.CouncilSubCategory

interface SubCategorySelectionListener {
    fun onSubCategoryClick(position: Int, categoryData: CouncilSubCategory)
}
