/*
 * Reports a chosen category id, which may be null, or that the category selection was cleared.
 */
package com.app.tripple.listeners

interface CastFilterBottomClickListener {
    fun onCategorySelection(categorySelectionId: Int?)

    fun onCategoryClear()
}
