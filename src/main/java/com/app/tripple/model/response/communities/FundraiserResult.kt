package com.app.tripple.model.response.communities

import com.google.gson.annotations.SerializedName

/**
 * A page of fundraisers with the count of all of them.
 */
data class FundraiserResult(
    @SerializedName("data") var data: MutableList<FundraiserData>? = null,
    @SerializedName("total") var total: Int? = null
)
