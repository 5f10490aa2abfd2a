/*
 * Gson request body carrying a list of notification ids under the JSON key "id", plus a type.
 */
package com.app.tripple.model.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationUpdateRequest(
    @SerializedName("id")
    val deletedNotificationIdArray: ArrayList<Int>? = null,
    val type: String? = null
)
