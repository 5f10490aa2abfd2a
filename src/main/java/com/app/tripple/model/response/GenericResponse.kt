/*
 * Gson-mapped envelope whose optional result carries a GenericMessageResult beside status, status
 * code and message.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class GenericResponse(
	@SerializedName("status") var status: Boolean, @SerializedName("statusCode") var statusCode: Int,
	@SerializedName("message") var message: String, @SerializedName("result") var result: GenericMessageResult?
)
