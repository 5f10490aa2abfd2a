/*
 * Wraps the create-foundation reply: a status flag, a code and a message around a result holding
 * the new foundation's id, with a missing result left null despite its non-null type.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.SerializedName

data class CreateFoundationResponse(

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("statusCode")
    var statusCode: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("result")
    var result: CreateFoundationResult
)
