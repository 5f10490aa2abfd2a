/*
 * Pairs the "friends" ConnectionRequest list with its "total" count.
 */
package com.app.tripple.model.response.connection

import com.google.gson.annotations.SerializedName

/**
 * total is non-null with no default; list may be null.
 */
data class ConnectionRequestResult(
    @SerializedName("friends")
    val list: List<ConnectionRequest>?,
    @SerializedName("total")
    val total: Int
)
