/*
 * Response wrapper with message, status, status code and a CastResult, all declared non-null.
 */
package com.app.tripple.model.response.profile

data class GetCastResponse(
    val message: String,
    val result: CastResult,
    val status: Boolean,
    val statusCode: Int
)
