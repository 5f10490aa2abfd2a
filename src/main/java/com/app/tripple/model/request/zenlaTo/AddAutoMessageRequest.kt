/*
 * Gson request body holding reply and message text plus recipient ids, which default to empty.
 */
package com.app.tripple.model.request.zenlaTo

import com.google.gson.annotations.SerializedName

data class AddAutoMessageRequest(
    @SerializedName("reply") val reply: String,
    @SerializedName("message") val message: String,
    @SerializedName("recipients") val recipients: List<Int> = emptyList()
)
