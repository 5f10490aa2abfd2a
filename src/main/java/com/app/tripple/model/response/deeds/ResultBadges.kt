package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A profile's deeds grouped by deed type.
 */
data class ResultBadges(
    @SerializedName("deeds") var deeds: List<RippleDeedsList>? = null
) : Serializable
