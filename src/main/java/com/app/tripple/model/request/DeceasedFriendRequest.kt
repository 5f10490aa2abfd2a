/*
 * Gson-mapped request holding a family flag as text, a deceased user id and a relationship id,
 * which default to empty text or zero.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeceasedFriendRequest(
    @SerializedName("is_family")
    var is_family: String = "",
    @SerializedName("decessed_user_id")
    var decessed_user_id: String? = "",
    @SerializedName("relationship_id")
    var relationship_id: Int? = 0
)
