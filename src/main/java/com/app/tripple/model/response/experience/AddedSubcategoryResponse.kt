package com.app.tripple.model.response.experience

import com.google.gson.annotations.SerializedName

/**
 * The sub-category a user added.
 */
data class AddedSubcategoryResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: com.app.tripple.model.response.coe.CouncilSubCategory? = null
)
