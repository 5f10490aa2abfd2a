/*
 * Wraps a response carrying a single ReplyComment in result, which defaults to null when not
 * supplied in Kotlin.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class ReplyCommentResponseItem(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ReplyComment? = null,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
