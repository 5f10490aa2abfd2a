/*
 * Gson request body for a comment reply; every field defaults to null, so callers can pass any
 * subset by name, and tags cannot be reassigned after construction.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

class RippleCommentReplyRequest(
    @SerializedName("reply_id")
    var replyId: Int? = null,
    @SerializedName("comment_id")
    var commentId: Int? = null,
    @SerializedName("reply")
    var reply: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("notify_user_id")
    var notifyUserId: Int? = null,
    @SerializedName("tags")
    val tags: Tag? = null

)
