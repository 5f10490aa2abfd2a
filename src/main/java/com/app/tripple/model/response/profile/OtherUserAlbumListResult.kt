/*
 * Holds another user's album list alongside a separate total count.
 */
package com.app.tripple.model.response.profile

data class OtherUserAlbumListResult(
    val albums: List<Album>,
    val total: Int
)
