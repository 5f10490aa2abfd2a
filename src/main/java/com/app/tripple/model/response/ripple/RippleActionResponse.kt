/*
 * Maps the reply to an action on a post: a status envelope around an ActionCommentResult, with
 * every field declared non-null.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class RippleActionResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: ActionCommentResult,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
