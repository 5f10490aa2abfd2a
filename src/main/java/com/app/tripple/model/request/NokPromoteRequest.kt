/*
 * Carries a role change as current and future role strings under snake_case JSON keys.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class NokPromoteRequest(
    @SerializedName("current_role") val currentRole: String,
    @SerializedName("future_role") val futureRole: String
)
