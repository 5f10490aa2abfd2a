/*
 * Request body carrying a location and its id, with both fields mutable and optional.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class LocationUpdateRequest(

    @SerializedName("location_id")
    var userLocationId: Int? = null,

    @SerializedName("location")
    var location: String? = null
)
