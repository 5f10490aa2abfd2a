/*
 * Wraps a ProfileConnectionResult together with a message, a boolean status flag and a status
 * code.
 */
package com.app.tripple.model.response.profile

data class ProfileConnectionListResponse(

	val message: String,

	val result: ProfileConnectionResult,

	val status: Boolean,

	val statusCode: Int
)
