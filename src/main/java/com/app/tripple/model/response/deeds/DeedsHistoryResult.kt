package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName

/**
 * One page of deeds: the page's entries and the count of all of them.
 */
data class DeedsHistoryResult(
    @SerializedName("total") var total: Int? = 0,
    @SerializedName("data") var deedList: MutableList<Ripple>? = null
)
