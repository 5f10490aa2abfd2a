/*
 * Routes a click on a request row to the adapter's RequestClickListener by mode. Mode 0 accepts, 1
 * cancels and any other value resigns. Each call passes the holder's position.
 */
package app.ui.clicks

import android.view.View
import com.app.tripple.adapter.RequestClickListener
import com.app.tripple.adapter.inheritance.IAmDecisionMakerAdapter

class RequestClickHandler(val adapter: IAmDecisionMakerAdapter, val holder: IAmDecisionMakerAdapter.ViewHolder, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val listener: RequestClickListener? = adapter.listener
                // The position is read at click time, so it follows later moves. It can be
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                listener?.onRequestAccept(holder.absoluteAdapterPosition)
            }
            1 -> {
                val listener: RequestClickListener? = adapter.listener
                listener?.onRequestCancel(holder.absoluteAdapterPosition)
            }
            else -> {
                val listener: RequestClickListener? = adapter.listener
                listener?.onRequestResign(holder.absoluteAdapterPosition)
            }
        }
    }
}
