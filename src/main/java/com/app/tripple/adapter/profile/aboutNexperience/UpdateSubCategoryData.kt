/*
 * Callback that receives the chosen sub category and its list position.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import com.app.tripple.model.response.coe.CouncilSubCategory

interface UpdateSubCategoryData {
    fun onUpdateSubCategoryData(selectedSubCategory: CouncilSubCategory, position: Int)
}
