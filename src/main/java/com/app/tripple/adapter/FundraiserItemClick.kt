/*
 * Callbacks for fundraiser row taps and bookmark taps, each carrying the row's adapter position.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.communities.FundraiserData

interface FundraiserItemClick {
    fun onFundraiserClick(data: FundraiserData, position: Int)

    fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?)
}
