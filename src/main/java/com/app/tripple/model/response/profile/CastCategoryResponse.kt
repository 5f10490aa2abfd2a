/*
 * Gson model of a response envelope whose result carries a CategoryResult; every field is
 * nullable.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class CastCategoryResponse(

	@field:SerializedName("status")
	var status: Boolean?,

	@field:SerializedName("statusCode")
	var statusCode: Int?,

	@field:SerializedName("message")
	var message: String?,

	@field:SerializedName("result")
	var result: CategoryResult?
)
