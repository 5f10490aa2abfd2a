/*
 * Pairs a message, status flag and status code with one ReligionResult.
 */
package com.app.tripple.model.response.profile

data class ProfileGetReligionResponse(
    val message: String,
    val result: ReligionResult,
    val status: Boolean,
    val statusCode: Int
)
