package com.app.tripple.model.response.experience

import com.google.gson.annotations.SerializedName

/**
 * The experience categories, read from result.data (the council's categories).
 */
data class ExperienceCategoriesResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: com.app.tripple.model.response.coe.CouncilCategoryResult? = null
)
