/*
 * Gson result holding a total count and a list of channels.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class ResultChannel(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("channels")
    var channels: List<ChannelList>? = ArrayList()
)
