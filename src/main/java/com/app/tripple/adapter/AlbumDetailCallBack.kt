/*
 * Receives AlbumAdapter clicks on the add tile and on media items.
 */
package com.app.tripple.adapter

import com.app.tripple.model.request.AlbumMedia

interface AlbumDetailCallBack {
    fun newAlbumClick()

    fun albumClick(
        albumMedia: AlbumMedia?,
        isSelect: Boolean
    )
}
