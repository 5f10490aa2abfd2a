/*
 * Carries an edited event message with its media, text and recipient ids as a Gson data class.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class UpdateEventMessageRequest(
    val message_id: Int,
    val event: String,
    val medias: List<TimedMedia>?,
    val message: String,
    val recipients: List<Int>,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null
)
