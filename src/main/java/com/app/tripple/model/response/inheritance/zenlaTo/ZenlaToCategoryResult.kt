/*
 * Top-level response envelope: Gson fills status, code and message, with the subcategory payload
 * under result.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import com.google.gson.annotations.SerializedName

data class ZenlaToCategoryResult(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: ZenlaToCategoryResp
)
