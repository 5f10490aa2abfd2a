/*
 * Pairs a purchase total with the rows read from the JSON key transactions. The list is nullable,
 * so readers must handle a reply that lacks it.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class PurchaseResult(
    @SerializedName("total")
    val total: Int,
    @SerializedName("transactions")
    var transactionsList: MutableList<TransactionList>? = null
) {
    override fun toString(): String {
        return "PurchaseResult(total=$total, transactionsList=$transactionsList)"
    }
}
