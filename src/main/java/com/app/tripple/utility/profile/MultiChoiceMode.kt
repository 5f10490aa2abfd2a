/*
 * ChoiceMode that allows any number of checked positions, holding them in a
 * ParcelableSparseBooleanArray keyed by adapter position.
 */
package com.app.tripple.utility.profile

import com.app.tripple.view.interfaces.ChoiceMode

class MultiChoiceMode : ChoiceMode {

    private val checkedStates = ParcelableSparseBooleanArray()

    override fun isChecked(position: Int): Boolean {
        // Positions never set read as unchecked.
        return checkedStates.get(position, false)
    }

    override fun setChecked(position: Int, isChecked: Boolean) {
        checkedStates.put(position, isChecked)
    }

    companion object
}
