/*
 * Pairs a family member id with a relationship id for a member update.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both ids may be null, and Gson omits null fields by default.
 */
data class UpdateFamilyMemberRequest(
    @SerializedName("family_member_id") val memberUserId: Int?,
    @SerializedName("relationship_id") val relationshipId: Int?
)
