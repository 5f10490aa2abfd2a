/*
 * Pairs a list of replies with a total count that Gson reads from its own key.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class ReplyCommentResult(
    @SerializedName("replies")
    val replyComment: List<ReplyComment> = mutableListOf(),
    @SerializedName("total")
    val total: Int? = 0
)
