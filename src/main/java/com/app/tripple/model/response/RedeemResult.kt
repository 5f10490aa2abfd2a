/*
 * Holds redeem totals as nullable strings. Every field has a default, so a key absent from the
 * JSON keeps its default, but an explicit null replaces it.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class RedeemResult(
    @SerializedName("remain_wills")
    var remainWills: String? = "0",
    @SerializedName("total_purchase_will")
    var totalPurchaseWill: String? = "0",
    @SerializedName("items")
    var items: String? = ""
) {
    override fun toString(): String {
        return "RedeemResult(remainWills=$remainWills, totalPurchaseWill=$totalPurchaseWill, items=$items)"
    }
}
