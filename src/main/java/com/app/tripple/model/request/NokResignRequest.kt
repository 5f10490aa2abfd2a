/*
 * Gson request body pairing another user's id (other_user_id) with a role.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class NokResignRequest(
    @SerializedName("other_user_id")
    val id: Int,
    @SerializedName("role")
    val role: String,
)
