/*
 * Gson envelope with a status flag, status code, message and a WizardData result, all declared
 * non-null.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class WizardResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: WizardData

)
