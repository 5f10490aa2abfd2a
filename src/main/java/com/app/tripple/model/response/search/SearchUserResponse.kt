/*
 * Wraps a user search reply: status, statusCode and message describe the call, while result
 * carries the matched users.
 */
package com.app.tripple.model.response.search

import com.google.gson.annotations.SerializedName

data class SearchUserResponse(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: SearchUserResult?
)
