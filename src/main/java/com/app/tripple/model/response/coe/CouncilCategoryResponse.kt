package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

/**
 * The council categories, read from result.data.
 */
data class CouncilCategoryResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: CouncilCategoryResult? = null
)
