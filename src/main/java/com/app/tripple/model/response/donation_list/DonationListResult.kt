/*
 * Holds the parsed donation entries and a total count. data starts as an empty mutable list, and
 * total stays null when the JSON omits it.
 */
package com.app.tripple.model.response.donation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DonationListResult(
    @Expose @SerializedName("data") var data: MutableList<DonationListData>? = mutableListOf(),
    @Expose @SerializedName("total") var total: Int? = null,
) {
    override fun toString(): String {
        return "DonationListResult(data=$data, total=$total)"
    }
}
