/*
 * Gson model for one comment on a ripple, filled from snake_case JSON keys. It carries the
 * commenter's name and picture, optional tags, and a nested list of replies.
 */
package com.app.tripple.model.response.ripple

import com.app.tripple.model.request.Tag
import com.google.gson.annotations.SerializedName

/**
 * Only some fields have Kotlin defaults (userId 0, isDeceased "0", replyCount 0, replyComment an
 * empty list, isSelected false), and those defaults apply when the object is built in Kotlin. The
 * five var fields can be changed after parsing.
 */
data class Comment(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("created_date")
    val createdDate: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("profile_pic")
    val profilePic: String?,
    @SerializedName("ripple_id")
    val rippleId: Int?,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("tags")
    var tags: Tag? = null,
    @SerializedName("is_deceased")
    var isDeceased:String?="0",
    @SerializedName("reply_count")
    var replyCount: Int = 0,
    @SerializedName("replies")
    var replyComment:  MutableList<ReplyComment>? = mutableListOf<ReplyComment>(),
    @SerializedName("isSelected")
    var isSelected:Boolean? = false
)
