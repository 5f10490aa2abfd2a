/*
 * Gson envelope for an add-family-member reply; every field is nullable, since absent keys stay
 * null.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AddFamilyMemberResponse(
	@SerializedName("message")
val message: String?,
	@SerializedName("result")
val result: AddFamilyMemberResult?,
	@SerializedName("status")
val status: Boolean?,
	@SerializedName("statusCode")
val statusCode: Int?
)
