/*
 * Envelope pairing another user's album list result with message, status and code fields.
 */
package com.app.tripple.model.response.profile

data class GetOtherUserAlbumListResponse(
    val message: String,
    val result: OtherUserAlbumListResult,
    val status: Boolean,
    val statusCode: Int
)
