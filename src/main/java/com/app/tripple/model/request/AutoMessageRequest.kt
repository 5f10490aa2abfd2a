package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * An automated future message: the prompt it answers, the reply, and who may ask it. uId is set
 * when an existing message is edited.
 */
data class AutoMessageRequest(
    @SerializedName("prompt") var prompt: String? = null,
    @SerializedName("response") var response: String? = null,
    @SerializedName("recipients") var recipientList: List<FriendsResult>? = null,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null,
    @SerializedName("uId") var uId: String? = null,
    @SerializedName("message_type") var messageType: String? = null
)
