/*
 * Response envelope that holds a message and status fields, with the "result" key parsed into
 * ProfileAllData.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

class ProfileData(
    val message: String,
    val status: Boolean,
    val statusCode: Int,
    @SerializedName("result")
    val result: ProfileAllData

) {}
