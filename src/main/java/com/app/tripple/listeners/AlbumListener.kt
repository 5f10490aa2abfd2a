/*
 * Callback contract with two no-argument notifications, one for album updates and one for closing
 * creation.
 */
package com.app.tripple.listeners

interface AlbumListener {
    fun onUpdateAlbum()
    fun onCloseCreate()
}
