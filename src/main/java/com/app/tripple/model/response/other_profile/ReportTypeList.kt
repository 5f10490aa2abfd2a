/*
 * Wraps result.data; Gson maps the JSON key data onto list.
 */
package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName

data class ReportTypeList(
    @SerializedName("data") var list: List<ReportTypeResult>?
)
