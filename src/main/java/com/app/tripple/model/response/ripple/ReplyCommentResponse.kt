/*
 * Wraps a response for a list of replies; result may be null, in which case no replies or total
 * exist.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class ReplyCommentResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ReplyCommentResult?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
