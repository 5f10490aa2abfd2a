/*
 * Holds a list of Feed ripples and a total, both mutable, as a plain non-data class.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

class Result constructor(
    @SerializedName("ripples")
    var ripples: List<Feed>,
    @SerializedName("total")
    var total: Int,
)
