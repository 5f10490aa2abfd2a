/*
 * Three callbacks: an update for a category and subcategory pair, creation of a question, and a
 * request for a bereavement post.
 */
package com.app.tripple.listeners

import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.utility.TargetScreen

interface CoeListener {
    /** Callback to update coe
     */
    fun onUpdateCoeListener(category: CouncilMyCouncilCategory?, subCategory: CouncilMyCouncilSubCategory?)

    /**
     * Both category arguments and the target screen are nullable, so implementations must handle
     * null for each.
     */
    fun onCreateCoeQuestion(category: CouncilMyCouncilCategory?, subCategory: CouncilMyCouncilSubCategory?, subCategoryDetail: TargetScreen?)

    fun onBereavementCreatePost()
}
