/*
 * Holds a timed message: frequency, start date, media, text and recipient ids, all nullable;
 * nonMembers defaults to null.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class PostTimedMessageRequest(
    val frequency: Int?,
    val medias: List<TimedMedia>?,
    val message: String?,
    val recipients: List<Int>?,
    val start_date: String?,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null,
)
