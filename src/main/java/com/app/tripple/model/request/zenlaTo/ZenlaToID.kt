package com.app.tripple.model.request.zenlaTo

import com.google.gson.annotations.SerializedName

/**
 * The id of a will entry to delete.
 */
data class ZenlaToID(
    @SerializedName("will_id") var willId: Int? = null
)
