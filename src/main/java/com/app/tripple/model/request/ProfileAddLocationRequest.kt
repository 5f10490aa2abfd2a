/*
 * Wraps a list of Locations, serialized as locations, which starts empty.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ProfileAddLocationRequest(
    @SerializedName("locations") var locations: ArrayList<Locations> = ArrayList()
)
