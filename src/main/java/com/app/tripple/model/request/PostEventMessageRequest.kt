/*
 * Holds an event message with its recipient ids. The media and non-member entries may be null.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class PostEventMessageRequest(
    val event: String,
    val medias: List<TimedMedia>?,
    val message: String,
    val recipients: List<Int>,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null,
)
