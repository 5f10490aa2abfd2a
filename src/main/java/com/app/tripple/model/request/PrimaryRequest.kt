/*
 * Wraps one optional id, which Gson serializes as primary_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class PrimaryRequest(
    @SerializedName("primary_id") var primaryId: Int? = null
)
