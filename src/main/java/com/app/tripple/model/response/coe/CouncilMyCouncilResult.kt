/*
 * Wraps the nullable category list read from the "data" key.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilMyCouncilResult(
    @SerializedName("data") val list: List<CouncilMyCouncilCategory>?,
)
