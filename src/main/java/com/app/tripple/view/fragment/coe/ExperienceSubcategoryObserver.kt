/*
 * Forwards every subcategory response, including null and loading states, unchanged to the
 * fragment's handleExperienceSubcategoryResponse, which does all the status handling.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilSubCategoryResponse

internal class ExperienceSubcategoryObserver(private val fragment: SubCategoryDetailFragment) : (ApiResponse<CouncilSubCategoryResponse?>?) -> Unit {
    override fun invoke(response: ApiResponse<CouncilSubCategoryResponse?>?) {
        fragment.handleExperienceSubcategoryResponse(response)
    }
}
