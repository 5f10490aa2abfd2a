/*
 * Toggles a friend row's rbReport selection and keeps WishesFriendsAdapter's selectedList and
 * listener in step with it. Selecting adds the user and calls onSelectionListener; deselecting
 * removes the user and calls onRecipientRemoveListener. Both modes run the same steps.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.WishesFriendViewHolder
import com.app.tripple.adapter.WishesFriendsAdapter
import com.app.tripple.model.response.profile.FriendsResult

class WishesFriendClick(
    private val holder: WishesFriendViewHolder,
    private val adapter: WishesFriendsAdapter,
    private val user: FriendsResult,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The view's state after the toggle decides between add and remove, so tapping a
                // row shown as selected takes the remove path.
                holder.binding.rbReport.isSelected = !holder.binding.rbReport.isSelected
                if (holder.binding.rbReport.isSelected) {
                    adapter.selectedList.add(user)
                    // selectedList changes before the listener is called, so a null listener
                    // throws after the list has already been updated.
                    adapter.listener!!.onSelectionListener(user)
                } else {
                    adapter.selectedList.remove(user)
                    adapter.listener!!.onRecipientRemoveListener(user)
                }
            }
            else -> {
                holder.binding.rbReport.isSelected = !holder.binding.rbReport.isSelected
                if (holder.binding.rbReport.isSelected) {
                    adapter.selectedList.add(user)
                    adapter.listener!!.onSelectionListener(user)
                } else {
                    adapter.selectedList.remove(user)
                    adapter.listener!!.onRecipientRemoveListener(user)
                }
            }
        }
    }
}
