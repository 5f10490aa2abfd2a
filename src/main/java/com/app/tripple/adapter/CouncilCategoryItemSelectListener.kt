/*
 * Called after the tapped category is stored as selected, with its adapter position.
 */
package com.app.tripple.adapter

interface CouncilCategoryItemSelectListener {
    fun onItemClick(position:Int);
}
