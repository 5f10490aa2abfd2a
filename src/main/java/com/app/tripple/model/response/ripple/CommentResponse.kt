/*
 * Response envelope for a comment query. It wraps status, statusCode and message around a nullable
 * CommentResult.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check result before reading comments.
 */
data class CommentResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: CommentResult?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)
