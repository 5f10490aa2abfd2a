package com.app.tripple.model.response.experience

import com.google.gson.annotations.SerializedName

/**
 * A page of one category's experience sub-categories.
 */
data class ExperienceSubcategoriesResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: ExperienceSubcategoriesResult? = null
)
