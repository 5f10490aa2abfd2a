/*
 * Gson request body pairing a reason id with an optional id sent under the subcategory_id key.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ReportSubCategory(
    @SerializedName("subcategory_id")
    var rippleId: Int? = null,
    @SerializedName("reported_reason_id")
    var reasonId: Int
)
