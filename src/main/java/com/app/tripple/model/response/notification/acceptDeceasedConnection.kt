/*
 * Gson model holding one integer serialized as JSON "id", plus a type.
 */
package com.app.tripple.model.response.notification

import com.google.gson.annotations.SerializedName

data class acceptDeceasedConnection(@SerializedName("id") val deletedNotificationIdArray:Int=0,
val type : String? = null
)
