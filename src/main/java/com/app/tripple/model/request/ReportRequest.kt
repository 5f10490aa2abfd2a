/*
 * Gson request body reporting another user, pairing their id with a reason id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("other_user_id")
    var otherUserId: Int,
    @SerializedName("reported_reason_id")
    var reasonId: Int
)
