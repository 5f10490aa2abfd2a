/*
 * Holds the council category list, read from the JSON key data.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilCategoryResult(
    @SerializedName("data") val list: ArrayList<CouncilCategory>?
)
