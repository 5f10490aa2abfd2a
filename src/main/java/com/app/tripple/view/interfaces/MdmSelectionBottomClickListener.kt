/*
 * Declares one callback, onMdmSelection, which takes no arguments and returns nothing.
 */
package com.app.tripple.view.interfaces

interface MdmSelectionBottomClickListener {
    fun onMdmSelection()
}
