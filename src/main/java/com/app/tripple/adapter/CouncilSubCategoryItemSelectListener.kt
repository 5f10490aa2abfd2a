/*
 * Callback that reports a chosen sub-category by its list position.
 */
package com.app.tripple.adapter

interface CouncilSubCategoryItemSelectListener {
    fun onSubCategorySelectListener(position: Int)
}
