/*
 * Lets callers read and set a checked flag for each integer position.
 */
package com.app.tripple.view.interfaces

interface ChoiceMode {
    fun isChecked(position: Int): Boolean
    fun setChecked(position: Int, isChecked: Boolean)
}
