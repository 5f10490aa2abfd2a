/*
 * Gson request body holding a nullable foundation id and an is_add flag typed as a string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FoundationBookmarkRequest(
    @SerializedName("foundation_id")
    var foundationId: Int?,
    @SerializedName("is_add")
    var isAdd: String?
)
