/*
 * Carries message text, message id, integer recipients and a reply, all required.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class UpdateAutoMessageRequest(
    val message: String,
    val message_id: Int,
    val recipients: List<Int>,
    val reply: String,
    @SerializedName("nonMembers")
    var  nonMembers: List<NonMembersData>? = null
)
