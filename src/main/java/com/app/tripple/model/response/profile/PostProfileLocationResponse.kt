/*
 * Wraps a list of LocationResult entries together with a message, a boolean status flag and a
 * status code.
 */
package com.app.tripple.model.response.profile

data class PostProfileLocationResponse(
	val message: String,
	val result: List<LocationResult>,
	val status: Boolean,
	val statusCode: Int
)
