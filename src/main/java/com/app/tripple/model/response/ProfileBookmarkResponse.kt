/*
 * Gson fills this data class from a bookmark reply. It pairs a status flag, a code and a message
 * with the nested bookmark groups.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class ProfileBookmarkResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: ProfileBookmarkResult,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
) {
    /**
     * The nested result prints through its own toString.
     */
    override fun toString(): String {
        return "ProfileBookmarkResponse(message=$message, result=$result, status=$status, statusCode=$statusCode)"
    }
}
