package com.beltelio.uwmediapicker.listener

/** Receives the path of a long-pressed gallery item. */
interface GalleryMediaOnLongClickListener {
    fun onLongClick(mediaPath: String)
}
