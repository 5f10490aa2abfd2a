/*
 * Passes the tapped wish and the position captured at construction to WishesItemClick.onWishClick.
 * The mode picks a branch, but each branch makes the same call with the same arguments.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.MyWishesAdapter.MyWishesViewHolder
import com.app.tripple.adapter.WishesAdapter.WishesViewHolder
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.model.response.wishes.GetWishesData

class WishItemClick(
    private val listener: WishesItemClick,
    private val wishesData: GetWishesData,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                MyWishesViewHolder.defaultValue
                // The position is not read again from a holder, so it can differ from the row's
                // current position if items moved after binding.
                listener.onWishClick(wishesData, position)
            }
            else -> {
                WishesViewHolder.TYPE_PROGRESS
                listener.onWishClick(wishesData, position)
            }
        }
    }
}
