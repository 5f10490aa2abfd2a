/*
 * Gson report body with optional charity_id and type fields, plus a required integer
 * reported_reason_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ReportCharity(
    @SerializedName("charity_id")
    var charity_id: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("reported_reason_id")
    var reasonId: Int

)
