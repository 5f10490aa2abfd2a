/*
 * Wraps an album-creation result with the server's message, status flag and code.
 */
package com.app.tripple.model.response.profile

data class AlbumCreationResponse(
    val message: String,
    val result: AlbumCreation,
    val status: Boolean,
    val statusCode: Int
)
