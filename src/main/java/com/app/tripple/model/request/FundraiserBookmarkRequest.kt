/*
 * Gson request body in which communityServiceId is sent under the fundraiser_id key, next to an
 * is_add flag typed as a string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FundraiserBookmarkRequest(
    @SerializedName("fundraiser_id")
    var communityServiceId: Int?,
    @SerializedName("is_add")
    var isAdd: String?
)
