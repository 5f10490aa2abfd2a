/*
 * Gson body for accepting or declining a connection; userId is sent under the key other_user_id,
 * and both flags are strings.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ConnectionAcceptDeclineRequest(
    @SerializedName("is_accept")
    val isAccept: String,

    @SerializedName("other_user_id")
    val userId: Int,

    @SerializedName("isAddedByMe")
    val isAddedByMe: String
)
