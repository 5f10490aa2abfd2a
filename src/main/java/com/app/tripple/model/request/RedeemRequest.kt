/*
 * Gson request body carrying one optional code, which default Gson omits when null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class RedeemRequest(
    @SerializedName("code")
    val code: String? = null,
)
