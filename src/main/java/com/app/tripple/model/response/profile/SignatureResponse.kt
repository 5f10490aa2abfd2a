/*
 * Envelope for a signature reply; the JSON result object is mapped into signatureData.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class SignatureResponse(
    val message: String,
    @SerializedName("result")
    val signatureData: SignatureData,
    val status: Boolean,
    val statusCode: Int
)
