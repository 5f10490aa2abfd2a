package com.app.tripple.view.activities.deeds.adapter

import com.app.tripple.model.helper.DeedFilter

/**
 * Callback for selection changes in the filter list
 */
interface CategorySelectionListener {
    /**
     * isSelected is the row's state before the tap, not after it.
     */
    fun onSelectionListener(category: DeedFilter, isSelected: Boolean)
}
