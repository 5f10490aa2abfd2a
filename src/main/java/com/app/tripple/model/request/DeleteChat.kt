/*
 * Request body holding a channel name and a last_delete value, both strings that default to empty.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeleteChat(
    @SerializedName("channelName")
    var channelName: String? = "",
    @SerializedName("last_delete")
    var last_delete: String? = ""
)
