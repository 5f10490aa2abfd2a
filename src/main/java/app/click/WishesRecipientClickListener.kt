/*
 * Forwards a click on a wishes recipient row to the listener as a removal request, using the row's
 * adapter position read at click time. A null listener makes the click do nothing.
 */
package app.click

import android.view.View
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.adapter.WishesRecipientsViewHolder
import com.app.tripple.model.response.profile.FriendsResult

// mode 0 removes a charity recipient, any other mode removes a friend recipient
class WishesRecipientClickListener(
    val listener: WishesRecipientsListener?,
    val holder: WishesRecipientsViewHolder, val user: FriendsResult, val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val mAdapterPosition = WishesRecipientsViewHolder.defaultValue
                // absoluteAdapterPosition is read when the click happens, so it reflects moves
                // since binding. It may be RecyclerView.NO_POSITION if the holder is no longer
                // bound. A null first name is sent as an empty string.
                listener?.onCharityRemove(
                    holder.absoluteAdapterPosition,
                    user.fName ?: "",
                    user.id
                )
            }
            else -> {
                val mAdapterPosition = WishesRecipientsViewHolder.defaultValue
                // Unlike the charity branch, this passes fName as it is, even when null, together
                // with the email.
                listener?.onRemoveClick(
                    holder.absoluteAdapterPosition,
                    user.fName,
                    user.email
                )
            }
        }
    }
}
