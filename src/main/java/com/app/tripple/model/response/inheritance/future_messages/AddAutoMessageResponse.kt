/*
 * Wraps the reply to adding an auto message: status, statusCode and message report the outcome,
 * and result holds the new message id. Every field is nullable, so callers must check each one
 * before use.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class AddAutoMessageResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: AddAutoMessage?,
) {
    override fun toString(): String =
        "AddAutoMessageResponse(" +
                "status=$status, " +
                "statusCode=$statusCode, " +
                "message=$message, " +
                "result=$result)"
}
