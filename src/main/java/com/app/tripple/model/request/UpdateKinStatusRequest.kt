/*
 * Request body that pairs a kin invite id with an approval flag for Gson.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class UpdateKinStatusRequest(
    @SerializedName("kin_invite_id")
    val id : Int,
    @SerializedName("is_approve")
    val isApprove : String?
)
