/*
 * Holds the family member id from an approval reply; it is null when the key is absent.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class FamilyMemberApprovalResult(
    @SerializedName("family_member_id") val familyMemberId: Int?
)
