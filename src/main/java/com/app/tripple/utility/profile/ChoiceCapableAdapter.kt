/*
 * Base RecyclerView adapter that forwards each position's checked state to the ChoiceMode given at
 * construction, so subclasses read and toggle selection through it.
 */
package com.app.tripple.utility.profile

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.view.interfaces.ChoiceMode

abstract class ChoiceCapableAdapter<T : RecyclerView.ViewHolder> (private val choiceMode: ChoiceMode) : RecyclerView.Adapter<T>() {
    fun isChecked(position: Int): Boolean {
        return choiceMode.isChecked(position)
    }

    fun onChecked(position: Int, isChecked: Boolean) {
        choiceMode.setChecked(position, isChecked)
    }

}
