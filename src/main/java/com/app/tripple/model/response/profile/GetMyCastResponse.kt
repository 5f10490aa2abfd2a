/*
 * Envelope pairing a cast result with a message, status flag and status code.
 */
package com.app.tripple.model.response.profile

data class GetMyCastResponse(
    val message: String,
    val result: MyCastResult,
    val status: Boolean,
    val statusCode: Int
)
