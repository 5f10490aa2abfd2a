/*
 * Gson request body carrying one optional signature string, which is null when not set.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class SignatureRequest(
    @SerializedName("signature")
    val signature:String?=null
)
