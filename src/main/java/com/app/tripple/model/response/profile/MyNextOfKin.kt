/*
 * Wraps the kin data, read from the JSON key "result", with status fields.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class MyNextOfKin(
    val message: String,
    @SerializedName("result")
    val myKinsData: MyKinsData,
    val status: Boolean,
    val statusCode: Int
)
