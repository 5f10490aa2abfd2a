/*
 * Carries purchase details under the JSON keys given by each SerializedName; every field is
 * nullable, and subscription defaults to false.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class AndroidData(

    @SerializedName("packageName") val packageName: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("purchaseToken") val purchaseToken: String? = null,
    @SerializedName("subscription") val subscription: Boolean? = false

)
