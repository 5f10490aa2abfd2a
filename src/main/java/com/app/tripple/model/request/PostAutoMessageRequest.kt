/*
 * Auto-message request body whose keys match the property names unless annotated; media is
 * optional.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class PostAutoMessageRequest(
    val reply: String,
    val medias: List<Media>?,
    val message: String,
    val recipients: List<Int>,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData>? = null
)
