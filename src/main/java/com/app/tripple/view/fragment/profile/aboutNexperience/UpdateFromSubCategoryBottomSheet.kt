/*
 * Receives the sub-category picked in the bottom sheet, with its list position.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import com.app.tripple.model.response.coe.CouncilSubCategory

interface UpdateFromSubCategoryBottomSheet {
    fun opUpdateSubCategory(updatedSubCategory: CouncilSubCategory, position: Int)
}
