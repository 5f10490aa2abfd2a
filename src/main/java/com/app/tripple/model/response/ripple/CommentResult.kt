/*
 * Holds a list of comments together with the total count.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class CommentResult(
    @SerializedName("comments")
    val comments: List<Comment>?,
    @SerializedName("total")
    val total: Int
)
