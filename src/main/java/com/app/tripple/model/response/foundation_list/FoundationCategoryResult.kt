/*
 * Envelope for the foundation category list: status, code and message around a result that carries
 * the categories and their total.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.SerializedName

data class FoundationCategoryResult(

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("result")
    var result: CategoryResponse
)
