/*
 * Request body that names the user to mark as passed away through other_user_id.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

data class MarkAsPassesAway(
    @SerializedName("other_user_id")
    var userId: Int?,
)
