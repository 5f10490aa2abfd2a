/*
 * Routes a click on a community row to the item-click callback as either a bookmark toggle or a
 * foundation open, chosen by a tag fixed when the listener is built.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.CommunitiesItemClick
import com.app.tripple.adapter.CommunitiesViewHolder
import com.app.tripple.model.response.communities.CommunitiesData

class CommunitiesClickListener(val itemClick: CommunitiesItemClick,private val data: CommunitiesData,val holder: CommunitiesViewHolder,private val tag:Int): View.OnClickListener {
    /**
     * Argument order picks the tag: holder before data gives tag 0, the bookmark action.
     */
    constructor(itemClick: CommunitiesItemClick, holder: CommunitiesViewHolder, data: CommunitiesData):this(itemClick, data, holder,0)
    /**
     * Data before holder gives tag 1, and any nonzero tag opens the foundation.
     */
    constructor(itemClick: CommunitiesItemClick, data: CommunitiesData, holder: CommunitiesViewHolder):this(itemClick, data, holder,1)

    override fun onClick(v: View?) {
        when(tag){
            0 -> itemClick.onBookmarkClick(holder.absoluteAdapterPosition,data.id, data.isBookmarked)
            else -> itemClick.onFoundationClick(data, holder.absoluteAdapterPosition)
        }
    }
}
