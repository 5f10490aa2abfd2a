package com.app.tripple.view.experience

import com.app.tripple.model.response.coe.CouncilCategory

/**
 * The sheet removes any entry with the same id on each call.
 */
interface CategorySelectionListener {
    /**
     * calls when item selected or remove
     * @param selected true: item is selected , false : item is removed
     */
    fun onSelectionListener(

        councilCategory: CouncilCategory,
        selected: Boolean

    )

}
