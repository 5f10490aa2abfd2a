/*
 * Gson body for adding a family member; both ids are nullable.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class AddFamilyMemberRequest(

    @SerializedName("member_user_id")
    val memberUserId: Int?,

    @SerializedName("relationship_id")
    val relationshipId: Int?

)
