/*
 * Groups a pet entry's category, text, media, location and recipients into one mutable
 * Gson-annotated object.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Recipients default to null; each instance gets its own empty nonMembers list.
 */
data class PetRequest(
    @SerializedName("categoryId")
    var categoryId: Int,
    var media: String,
    var details: String,
    var type: String,
    var name: String,
    var location: String,
    var recipient_type: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = mutableListOf()
)
