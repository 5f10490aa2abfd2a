/*
 * Toggles single selection of one answer option in a QuestionOptionAdapter, then reports the
 * result through optionClick. Both modes run the same steps. The adapter's mCheckedPostion holds
 * the one selected row, or -1 for none. Selecting a row also clears answerOptionIdResume and calls
 * notifyDataSetChanged, so other rows rebind against the new selection.
 */
package app.ui.clicks

import android.view.View
import com.app.tripple.adapter.inheritance.QuestionOptionAdapter
import com.app.tripple.adapter.inheritance.QuestionOptionViewHolder
import com.app.tripple.adapter.inheritance.optionClick
import com.app.tripple.model.response.inheritance.QuestionOption

class QuestionOptionClickListener(val adapter: QuestionOptionAdapter, val position: Int, val holder: QuestionOptionViewHolder, val option: QuestionOption, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // -1 drops the saved answer, so a rebind no longer restores it
                adapter.answerOptionIdResume = -1
                // Clicking the row already selected clears the selection. For example, with
                // mCheckedPostion 2, a click at 2 unchecks it and sets -1, while a click at 4
                // checks it and sets 4.
                if (position == adapter.mCheckedPostion) {
                    holder.binding.chkOption.isChecked = false
                    adapter.mCheckedPostion = -1
                } else {
                    holder.binding.chkOption.isChecked = true
                    adapter.mCheckedPostion = position
                    // Only a desc of exactly "0" hides the description field; any other value
                    // shows it.
                    if (option.desc != "0")
                        holder.binding.edAlbumDescription.visibility = View.VISIBLE
                    else
                        holder.binding.edAlbumDescription.visibility = View.GONE
                    // Only a new selection refreshes the list; unchecking leaves the other rows
                    // and the description field as they were.
                    adapter.notifyDataSetChanged()
                }

                // The values are read after the toggle, so isChecked is the new state. After an
                // uncheck, the visible flag keeps whatever an earlier selection set.
                optionClick(adapter.listener, option, position,
                        holder.binding.chkOption.isChecked, holder.binding.edAlbumDescription.visibility == View.VISIBLE, holder.binding.edAlbumDescription.text.toString())
            }
            else -> {
                // -1 drops the saved answer, so a rebind no longer restores it
                adapter.answerOptionIdResume = -1
                // Same steps as mode 0, with the same -1 meaning no selection.
                if (position == adapter.mCheckedPostion) {
                    holder.binding.chkOption.isChecked = false
                    adapter.mCheckedPostion = -1
                } else {
                    holder.binding.chkOption.isChecked = true
                    adapter.mCheckedPostion = position
                    if (option.desc != "0")
                        holder.binding.edAlbumDescription.visibility = View.VISIBLE
                    else
                        holder.binding.edAlbumDescription.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }

                // The description text is passed even when the field is hidden.
                optionClick(adapter.listener, option, position,
                        holder.binding.chkOption.isChecked, holder.binding.edAlbumDescription.visibility == View.VISIBLE, holder.binding.edAlbumDescription.text.toString())
            }
        }
    }
}
