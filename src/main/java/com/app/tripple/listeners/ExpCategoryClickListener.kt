/*
 * Passes a nullable, mutable list of selected categories to the implementer, or asks it to clear
 * the selection.
 */
package com.app.tripple.listeners

import com.app.tripple.model.response.coe.CouncilCategory

interface ExpCategoryClickListener {

    fun onCategoryClick(categorySelectionList: MutableList<CouncilCategory>?)
    fun clearSelection()
}
