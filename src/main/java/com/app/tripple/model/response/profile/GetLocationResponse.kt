/*
 * Envelope holding a location result plus message, status flag and status code.
 */
package com.app.tripple.model.response.profile

data class GetLocationResponse(
    val message: String,
    val result: GetLocationResult,
    val status: Boolean,
    val statusCode: Int
)
