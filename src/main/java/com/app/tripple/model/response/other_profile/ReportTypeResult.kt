package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One reason a user or post can be reported for.
 */
data class ReportTypeResult(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("reason") var reason: String? = null
) : Serializable
