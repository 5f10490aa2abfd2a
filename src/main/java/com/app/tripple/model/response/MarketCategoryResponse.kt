/*
 * Gson fills this reply envelope from its status, statusCode, message and result keys; result
 * stays null when the reply omits it.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class MarketCategoryResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: MarketCategory?
)
