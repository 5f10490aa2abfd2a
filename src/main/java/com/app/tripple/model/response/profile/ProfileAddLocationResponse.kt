/*
 * Wraps a single Result together with a message, a boolean status flag and a status code.
 */
package com.app.tripple.model.response.profile

data class ProfileAddLocationResponse(

	val message: String,

	val result: Result,

	val status: Boolean,

	val statusCode: Int
)
