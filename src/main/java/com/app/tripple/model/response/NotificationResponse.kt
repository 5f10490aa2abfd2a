package com.app.tripple.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class for handling notification status data.
 */
 data class NotificationResponse(
    @Expose @SerializedName("status") var status: Boolean? = null,
    @Expose @SerializedName("statusCode") var statusCode: Int? = null,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("result") var result: NotificationStatus? = null
)
