/*
 * Gson request body pairing a nullable family member id with an approval flag that is held as a
 * string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FamilyMemberRequestApprovalRequest(
    @SerializedName("family_member_id")
    var familyMemberId: Int?,
    @SerializedName("is_approve")
    var isApprove: String
)
