/*
 * Holds the list of wishes under the JSON key "wishes", plus the total count.
 */
package com.app.tripple.model.response.wishes

import com.google.gson.annotations.SerializedName

data class GetWishesResult(
    @SerializedName("wishes")
    var data: List<GetWishesData>? = null,
    @SerializedName("total")
    var total: Int? = null
)
