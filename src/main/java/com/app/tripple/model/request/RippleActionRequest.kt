/*
 * Gson request body for an action on a ripple; only the ripple id and action lack defaults, and
 * the rest start null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

class RippleActionRequest(
    @SerializedName("ripple_id")
    var rippleId: Int?,
    @SerializedName("action")
    var action: String?,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("comment_id")
    var commentId: Int? = null,
    @SerializedName("tags")
    val tags: Tag? = null
)
