/*
 * Routes a tap on a fundraiser row to FundraiserItemClick, either to open the fundraiser or to
 * toggle its bookmark. The constructor overload fixes the mode. The row position is read from the
 * holder at tap time, so it reflects any moves since binding.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.FundraiserItemClick
import com.app.tripple.adapter.FundraiserViewHolder
import com.app.tripple.model.response.communities.FundraiserData

// The constructor's argument order selects the action: holder before data
// handles the bookmark, data before holder opens the fundraiser.
class FundraiserRowClick : View.OnClickListener {
    /**
     * 0 selects the bookmark call and 1 the open call; the when treats every value other than 1 as
     * a bookmark.
     */
    private val mode: Int
    private val listener: FundraiserItemClick
    private val data: FundraiserData
    private val holder: FundraiserViewHolder

    constructor(listener: FundraiserItemClick, holder: FundraiserViewHolder, data: FundraiserData) {
        mode = 0
        this.listener = listener
        this.holder = holder
        this.data = data
    }

    constructor(listener: FundraiserItemClick, data: FundraiserData, holder: FundraiserViewHolder) {
        mode = 1
        this.listener = listener
        this.data = data
        this.holder = holder
    }

    override fun onClick(v: View) {
        when(mode) {
            1 -> {
                FundraiserViewHolder.defaultValue
                listener.onFundraiserClick(data, holder.bindingAdapterPosition)
            }
            else -> {
                FundraiserViewHolder.defaultValue
                // The existing isBookmarked value goes to the listener unchanged, so the toggle
                // itself happens on the listener's side.
                listener.onBookmarkClick(holder.bindingAdapterPosition, data.id, data.isBookmarked)
            }
        }
    }
}
