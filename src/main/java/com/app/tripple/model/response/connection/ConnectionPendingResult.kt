/*
 * One page of pending connections: the "friends" array mapped to list, plus a total count.
 */
package com.app.tripple.model.response.connection

import com.google.gson.annotations.SerializedName

data class ConnectionPendingResult(
    @SerializedName("friends")
    val list: List<ConnectionPending>? = ArrayList(),
    @SerializedName("total")
    val total: Int? = 0
)
