/*
 * Gson fills the list from the "donations" key or the "data" key, plus an optional total; keys
 * absent from the JSON stay null.
 */
package com.app.tripple.model.response.donation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WishesDonationListResult(
    @SerializedName("donations") @Expose var data: List<WishesDonationListData>? = null,
    @SerializedName("total") @Expose var total: Int? = null,
    @SerializedName("data") @Expose var wishData: List<WishesDonationListData>? = null
)
