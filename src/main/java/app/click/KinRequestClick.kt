/*
 * Forwards an accept or cancel tap on a kin request row to KinRequestAdapter's clickListener,
 * passing the row position read at tap time; nothing happens if clickListener is null.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.KinRequestAdapter
import com.app.tripple.adapter.KinRequestAdapter.KinViewHolder

// Mode 0 accepts the request, any other mode cancels it.
class KinRequestClick(
    private val adapter: KinRequestAdapter,
    private val holder: KinViewHolder,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                adapter.clickListener?.onRequestAccept(holder.absoluteAdapterPosition)
            }
            else -> {
                // Any mode other than 0, not only 1, cancels.
                adapter.clickListener?.onRequestCancel(holder.absoluteAdapterPosition)
            }
        }
    }
}
