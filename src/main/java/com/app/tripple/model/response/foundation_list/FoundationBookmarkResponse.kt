/*
 * Status envelope for a bookmark call with no result body; each field defaults to null, and
 * @Expose only matters if Gson is built to drop unexposed fields.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FoundationBookmarkResponse(

    @Expose
    @SerializedName("status")
    var status: Boolean? = null,

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,
)
