package com.app.tripple.model.response.communities

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that ends a fundraiser.
 */
data class UpdateFundraiser(
    @SerializedName("fundraiser_id") var id: Int? = null
)
