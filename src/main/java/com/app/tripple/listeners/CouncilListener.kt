package com.app.tripple.listeners

import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory

/**
 * Tells a council screen what was picked in the report sheet: a category, a subcategory, or the
 * request to write an answer.
 */
interface CouncilListener {
    fun onCategoryListener(result: CouncilMyCouncilCategory)

    fun onCreateAnswerListener()

    fun onSubCategoryListener(result: CouncilMyCouncilSubCategory)
}
