/*
 * Pairs a location string with its id; both properties are non-nullable.
 */
package com.app.tripple.model.response.profile

data class LocationResult(
    val location: String,
    val user_location_id: Int
)
