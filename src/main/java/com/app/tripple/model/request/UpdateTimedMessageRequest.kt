/*
 * Request body for updating a timed message; every field is nullable, and only nonMembers is
 * pinned to a JSON key by @SerializedName.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class UpdateTimedMessageRequest(
    val frequency: Int?,
    val medias: List<TimedMedia>?,
    val message: String?,
    val message_id: Int?,
    val recipients: List<Int>?,
    val start_date: String?,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData>? = null
)
