/*
 * Wraps a PostCastResult together with a message, a boolean status flag and a status code.
 */
package com.app.tripple.model.response.profile

data class PostCastResponse(

	val message: String,

	val result: PostCastResult,

	val status: Boolean,

	val statusCode: Int
)
