/*
 * Holds the data list of auto messages, which may be null as well as empty.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class AutoMessageResult(
    @SerializedName("data") val data: List<AutoMessage>?,
) {
    override fun toString(): String =
        "AutoMessageResult(" +
                "data=$data)"
}
