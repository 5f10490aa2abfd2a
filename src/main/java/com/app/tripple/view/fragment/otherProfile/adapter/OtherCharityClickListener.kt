/*
 * Receives bookmark taps and whole-row taps from charity rows, with the row position.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import com.app.tripple.model.response.Charity

interface OtherCharityClickListener {
    fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?)
    fun onViewCharityClick(data : Charity,position: Int)
}
