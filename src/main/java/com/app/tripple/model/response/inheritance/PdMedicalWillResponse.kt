/*
 * Response envelope pairing a single Result with message and status fields.
 */
package com.app.tripple.model.response.inheritance

data class PdMedicalWillResponse(
	val message: String,
	val result: Result,
	val status: Boolean,
	val statusCode: Int
)
