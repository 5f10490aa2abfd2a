/*
 * Request body for a purchase, pairing optional price and receipt strings with a required
 * AndroidData nested under the key android.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DigitalPurchaseRequest(
    @SerializedName("price")
    val price : String? = null,
    @SerializedName("receipt")
    val receipt : String? = null,
    @SerializedName("device_type")
    val deviceType : String = "",
    @SerializedName("android")
    val androidData: AndroidData
)
