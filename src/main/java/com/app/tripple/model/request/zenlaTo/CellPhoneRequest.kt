/*
 * Holds a cell phone submission's number, type, provider, passcode, category, media and recipient
 * fields as a mutable data class that Gson can turn into JSON keyed by the property names.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Unlike in BondsRequest, recipients defaults to null here, so readers must handle null; with a
 * default Gson it is then left out of the JSON, while nonMembers still defaults to an empty list.
 */
data class CellPhoneRequest(
    var phone_number: String,
    var phone_type: String,
    var details: String,
    var service_provider: String,
    var passcode: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipient_type: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData> = arrayListOf(),
)
