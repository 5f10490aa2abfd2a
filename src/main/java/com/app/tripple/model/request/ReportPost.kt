/*
 * Gson report body pairing an optional ripple_id with a required reported_reason_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ReportPost(
    @SerializedName("ripple_id")
    var rippleId: Int? = null,
    @SerializedName("reported_reason_id")
    var reasonId: Int

)
