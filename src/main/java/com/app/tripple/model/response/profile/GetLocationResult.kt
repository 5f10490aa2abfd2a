/*
 * Holds location entries and a total count; the list itself may be null.
 */
package com.app.tripple.model.response.profile

data class GetLocationResult(
    val data: List<LocationData>? = ArrayList(),
    val total: Int
)
