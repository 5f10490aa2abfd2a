/*
 * Declares one callback, onNokSelection, which takes no arguments and returns nothing.
 */
package com.app.tripple.view.interfaces

interface MdmSelectionProfileBottomClickListener {
    fun onNokSelection()
}
