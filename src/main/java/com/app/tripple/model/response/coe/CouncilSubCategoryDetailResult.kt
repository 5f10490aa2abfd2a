/*
 * Gson-mapped wrapper whose only field is the JSON "data" list, which may be null.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilSubCategoryDetailResult constructor(
    @SerializedName("data") val list: List<CouncilSubCategoryDetail>?,
)
