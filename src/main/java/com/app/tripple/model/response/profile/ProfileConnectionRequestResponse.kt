/*
 * Wraps a ConnectionResult together with a message, a boolean status flag and a status code.
 */
package com.app.tripple.model.response.profile

data class ProfileConnectionRequestResponse(

	val message: String,

	val result: ConnectionResult,

	val status: Boolean,

	val statusCode: Int
)
