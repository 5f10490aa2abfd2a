/*
 * Gson request body for creating a channel with snake_case keys, where only message must be
 * non-null and the other user ids default to null.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class CreateBody(
    @SerializedName("other_user_id")
    val otherUserId: List<Int>? = null,
    @SerializedName("title")
    val title: String?,
    @SerializedName("last_read")
    val last_read: String?,
    @SerializedName("message")
    val message: String
)
