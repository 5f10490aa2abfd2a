package com.app.tripple.model.response.experience

import com.google.gson.annotations.SerializedName

/**
 * Answer of adding experiences.
 */
data class ExperienceInfoResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: Any? = null
)
