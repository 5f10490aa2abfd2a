/*
 * Holds the values of the token and refresh_token keys. Both have defaults, but an explicit null
 * in the JSON still replaces them.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class ResultToken(
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("refresh_token")
    val refresh_token: String? = ""
) {
    override fun toString(): String {
        return "ResultToken(token=$token, refresh_token=$refresh_token)"
    }
}
