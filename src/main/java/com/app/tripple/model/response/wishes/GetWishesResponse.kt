/*
 * Gson fills this envelope from a wish-list reply; all four fields are nullable, so any absent
 * JSON key stays null.
 */
package com.app.tripple.model.response.wishes

import com.google.gson.annotations.SerializedName

data class GetWishesResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: GetWishesResult? = null
)
