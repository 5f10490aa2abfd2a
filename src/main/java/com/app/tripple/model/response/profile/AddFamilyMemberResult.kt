/*
 * Gson result object holding the nullable family_member_id integer from that reply.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AddFamilyMemberResult(
	@SerializedName("family_member_id")
val familyMemberId: Int?
)
