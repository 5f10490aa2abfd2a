/*
 * Callbacks from WishesMediaListAdapter for the add tile and for removing an entry.
 */
package com.app.tripple.adapter

interface WishesMediaListener {
    fun onAddItem()

    fun onRemoveItemClickListener(image:String?)
}
