/*
 * Wraps an approval reply, with a status flag, a code and a message around a nested result that
 * carries the member id.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check for keys missing from the JSON.
 */
data class FamilyMemberRequestApprovalResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: FamilyMemberApprovalResult?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("statusCode") val statusCode: Int?
)
