/*
 * Reply to a profile picture update; all four fields are non-null.
 */
package com.app.tripple.model.response

data class UpdateProfilePicResponse(
	val message: String,
	val result: Result,
	val status: Boolean,
	val statusCode: Int
)
