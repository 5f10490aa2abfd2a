/*
 * Callbacks for a wish list: opening a wish, tapping a view inside it, and bookmarking.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.wishes.GetWishesData

interface WishesItemClick {
    fun onWishClick(data: GetWishesData,position:Int)

    fun onViewClick(viewId: Int,position:Int)
    fun onBookmarkClick(position: Int?,id:Int?,isBookMarked: Int?)
}
