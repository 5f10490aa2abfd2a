/*
 * Channel name and last_read pair; both nullable, neither with a default.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class UpdateChannelBody(
    @SerializedName("channelName")
    val channelName: String?,
    @SerializedName("last_read")
    val last_read: String?
)
