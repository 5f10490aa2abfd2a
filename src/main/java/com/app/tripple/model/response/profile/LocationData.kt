/*
 * One saved location, with each JSON key mapped explicitly to a mutable, nullable property;
 * Serializable allows Java serialization.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationData(

    @SerializedName("user_location_id")
    var userLocationId: Int? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("is_primary")
    var is_primary: String? = null

):Serializable
