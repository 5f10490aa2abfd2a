/*
 * Gson model pairing the nullable "data" list of council subcategories with the reported "total".
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilSubCategoryResult constructor(
    @SerializedName("data") val list: List<CouncilSubCategory>?,
    @SerializedName("total") val total: Int
)
