/*
 * Reports a tap on a wish row's delete or edit control to WishesItemClick, identifying the control
 * by its view id rather than by the clicked view.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.MyWishesAdapter.MyWishesViewHolder
import com.app.tripple.adapter.WishesItemClick

// Mode 0 reports the delete button, any other mode the edit button.
class MyWishesItemClick(
    private val listener: WishesItemClick,
    private val holder: MyWishesViewHolder,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                MyWishesViewHolder.defaultValue
                // The id comes from the binding, so the listener can match it against flDelete's
                // id whatever v is; the position is the one captured at construction.
                listener.onViewClick(holder.binding.flDelete.id, position)
            }
            else -> {
                MyWishesViewHolder.defaultValue
                listener.onViewClick(holder.binding.flEdit.id, position)
            }
        }
    }
}
