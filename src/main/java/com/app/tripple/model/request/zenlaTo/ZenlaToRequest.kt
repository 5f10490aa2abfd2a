/*
 * Gson request body tying a subcategory to will data, recipients, non-members and charities.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.inheritance.zenlaTo.CharityRequest
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * willData is typed Any, so Gson serializes whatever runtime value it holds; nonMembers defaults
 * to null here and is then omitted by default Gson.
 */
data class ZenlaToRequest(
    @SerializedName("subcategory_id")
    var subCategoryId: Int,
    @SerializedName("recipients") var recipientsList: List<FriendsResult>? = null,
    @SerializedName("will_data") var willData: Any,
    @SerializedName("nonMembers") var nonMembers: MutableList<NonMembersData>? = null,
    @SerializedName("charities") var charities: List<CharityRequest>? = null
)
