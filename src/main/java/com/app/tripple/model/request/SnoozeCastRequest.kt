package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for a cast again later, or never.
 */
data class SnoozeCastRequest(
    @SerializedName("value") var value: Int
)
