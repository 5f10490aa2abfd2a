package com.app.tripple.adapter

import com.app.tripple.model.response.foundation_list.FoundationData

/**
 * Taps on a foundation card of AllFoundationAdapter: the card itself opens the foundation, its
 * bookmark icon toggles the bookmark (the flag passed is the one stored before the tap).
 */
interface RecyclerItemClick {
    fun onFoundationClick(data: FoundationData, position: Int)

    fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?)
}
