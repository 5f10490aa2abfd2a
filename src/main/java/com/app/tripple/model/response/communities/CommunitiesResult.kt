package com.app.tripple.model.response.communities

import com.google.gson.annotations.SerializedName

/**
 * A page of community services with the count of all of them.
 */
data class CommunitiesResult(
    @SerializedName("data") var data: MutableList<CommunitiesData>? = null,
    @SerializedName("total") var total: Int? = null
)
