/*
 * Callback that reports the chosen category id, or null when the selection is cleared.
 */
package com.app.tripple.view.fragment.profile.mycasts

interface CastCategorySelectionListener {
    fun onSelectionListener(categorySelectionId: Int?, isSelected:Boolean)
}
