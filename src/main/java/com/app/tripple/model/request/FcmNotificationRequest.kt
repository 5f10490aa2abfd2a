/*
 * Gson envelope that nests a single FcmMessage under the message key.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FcmNotificationRequest(
    @SerializedName("message")
    val message: FcmMessage,
)
