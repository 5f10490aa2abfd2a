/*
 * Holds a Gson-parsed action reply whose "comment_id" key maps to a Comment.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class ActionCommentResult(
    @SerializedName("comment_id")
    val commentId: Comment
)
