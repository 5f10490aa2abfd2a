/*
 * Callbacks from the media adapter: remove receives the row position, and add takes no arguments.
 */
package com.app.tripple.view.wish.adapter

interface AttachMediaListener {
    fun onRemoveItemClickListener(image : Int)

    fun onAddItem()
}
