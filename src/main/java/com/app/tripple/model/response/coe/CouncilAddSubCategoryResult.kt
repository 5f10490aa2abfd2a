/*
 * Unwraps the result object, whose JSON data array is read into list.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilAddSubCategoryResult(
    @SerializedName("data") val list: List<CouncilAddSubCategory>?,
)
