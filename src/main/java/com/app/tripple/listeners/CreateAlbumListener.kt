/*
 * Two no-argument callbacks, one for a create update and one for a share update.
 */
package com.app.tripple.listeners

interface CreateAlbumListener {
    fun onCreateMeUpdate()

    fun onShareMeUpdate()
}
