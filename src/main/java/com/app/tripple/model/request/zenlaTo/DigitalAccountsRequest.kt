/*
 * Holds a digital account entry with its category, media and chosen recipients as a request body,
 * and Gson names each JSON key after its property.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * recipients may stay null, while nonMembers starts as an empty list.
 */
data class DigitalAccountsRequest(
    var name: String,
    var account_number: String,
    var location: String,
    var username: String,
    var password: String,
    var details: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipient_type: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers : MutableList<NonMembersData> = mutableListOf()
)
