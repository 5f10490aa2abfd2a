/*
 * Callback contract for a page index change and a media tap with its type.
 */
package com.app.tripple.adapter

interface PageIndexChangeListener {
    fun onPageChangeListener(index: Int)

    fun onVideoClick(mediaUrl: String, type: Int)
}
