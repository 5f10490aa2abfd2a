/*
 * Routes a tap on a foundation list row to RecyclerItemClick, either to open the foundation or to
 * toggle its bookmark. The constructor overload fixes the mode. The row position is read from the
 * holder at tap time, so it stays current after items move.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.FoundationViewHolder
import com.app.tripple.adapter.RecyclerItemClick
import com.app.tripple.model.response.foundation_list.FoundationData

// The constructor's argument order selects the action: holder before data
// handles the bookmark, data before holder opens the foundation.
class FoundationItemClick : View.OnClickListener {
    /**
     * 0 selects the bookmark call and 1 the open call; the when sends anything but 1 to the
     * bookmark call.
     */
    private val mode: Int
    private val listener: RecyclerItemClick
    private val data: FoundationData
    private val holder: FoundationViewHolder

    constructor(listener: RecyclerItemClick, holder: FoundationViewHolder, data: FoundationData) {
        mode = 0
        this.listener = listener
        this.holder = holder
        this.data = data
    }

    constructor(listener: RecyclerItemClick, data: FoundationData, holder: FoundationViewHolder) {
        mode = 1
        this.listener = listener
        this.data = data
        this.holder = holder
    }

    override fun onClick(v: View) {
        when(mode) {
            1 -> {
                FoundationViewHolder.defaultValue
                listener.onFoundationClick(data, holder.bindingAdapterPosition)
            }
            else -> {
                FoundationViewHolder.defaultValue
                // The current isBookmarked value is passed as it stands, so the listener decides
                // the new state; the position may be -1 if the holder is no longer bound.
                listener.onBookmarkClick(holder.bindingAdapterPosition, data.id, data.isBookmarked)
            }
        }
    }
}
