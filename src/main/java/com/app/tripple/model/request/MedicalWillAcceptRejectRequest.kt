package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * A medical decision maker's answer to a request: status 1 accepts, 2 rejects.
 */
data class MedicalWillAcceptRejectRequest(
    @SerializedName("category") var category: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("user_id") var userId: Int? = null
)
