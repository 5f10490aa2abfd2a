/*
 * Response envelope whose optional result is a ConnectionCount; the other fields are non-null.
 */
package com.app.tripple.model.response.profile

class ConnectionRequestCount(
	val message: String,
	val result: ConnectionCount? = null,
	val status: Boolean,
	val statusCode: Int
)
