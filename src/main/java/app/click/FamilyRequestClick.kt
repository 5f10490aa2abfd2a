/*
 * Forwards an accept or cancel tap on a family request row to the FamilyRequestAdapter's listener,
 * and does nothing when that listener is null.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.FamilyRequestAdapter
import com.app.tripple.adapter.FamilyRequestAdapter.ViewHolder

// Mode 0 accepts the request, any other mode cancels it.
class FamilyRequestClick(
    private val adapter: FamilyRequestAdapter,
    private val holder: ViewHolder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                ViewHolder.DEFAULT_TYPE
                // The position is read at tap time, so it follows moves since binding; it can be
                // -1 (RecyclerView.NO_POSITION) while the holder's layout is pending.
                adapter.listener?.onRequestAccept(holder.absoluteAdapterPosition)
            }

            else -> {
                ViewHolder.DEFAULT_TYPE
                adapter.listener?.onRequestCancel(holder.absoluteAdapterPosition)
            }
        }
    }
}
