/*
 * Describes one location entry; isAdded and locationId have no SerializedName, so Gson uses their
 * property names as JSON keys.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class Locations(
    @SerializedName("location") var location: String? = null,
    var isAdded: Boolean? = false,
    var locationId: Int?,
    @SerializedName("is_primary") var is_primary: String? = null
)
