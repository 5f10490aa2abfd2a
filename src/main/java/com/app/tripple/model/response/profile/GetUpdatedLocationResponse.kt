/*
 * Envelope whose result is a bare mutable list of LocationData, not a wrapper with total.
 */
package com.app.tripple.model.response.profile

import java.util.ArrayList

data class GetUpdatedLocationResponse(
    val message: String,
    val result: ArrayList<LocationData>,
    val status: Boolean,
    val statusCode: Int
)
