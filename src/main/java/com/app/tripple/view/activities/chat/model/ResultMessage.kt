/*
 * Gson result pairing a total with the messages under the JSON key data.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class ResultMessage(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("data")
    var dataMessage: List<DataMessage>? = ArrayList()
)
