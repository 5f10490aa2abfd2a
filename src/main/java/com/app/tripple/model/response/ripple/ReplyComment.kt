/*
 * Describes one reply under a comment as Gson reads it, linking it to its parent comment through
 * commentId and carrying the author's name, picture and flags.
 */
package com.app.tripple.model.response.ripple

import com.app.tripple.model.request.Tag
import com.google.gson.annotations.SerializedName

data class ReplyComment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("comment_id")
    val commentId: Int? = null,
    @SerializedName("tags")
    var tags: Tag? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("reply")
    val reply: String? = "",
    @SerializedName("created_by_me")
    val createdByMe: Int? = null,
    @SerializedName("created_date")
    val createdDate: String? = "",
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("profile_pic")
    val profilePic: String? = "",
    @SerializedName("is_deceased")
    var isDeceased: String? = "0",
    @SerializedName("verified")
    var verified: String? = "0",
    @SerializedName("isSelected")
    var isSelected: Boolean? = false
)
