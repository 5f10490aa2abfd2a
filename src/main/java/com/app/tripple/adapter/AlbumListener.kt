/*
 * Callbacks an album adapter uses to report taps on its add cell and media removals.
 */
package com.app.tripple.adapter

interface AlbumListener {
    fun onAddItem()
    fun onRemoveItemClickListener( position: Int, mediaUrl: String)
}
