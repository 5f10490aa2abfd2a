/*
 * Gson request body for fulfilling a wish; wishDescription is sent under the description key, and
 * contributionId defaults to null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FulFillWishesRequest(
    @SerializedName("wish_id")
    var wishId: Int,
    @SerializedName("description")
    var wishDescription: String,
    @SerializedName("medias")
    var medias: List<MediaRequest> ,
    @SerializedName("contribution_id")
    var contributionId: Int? = null
)
