/*
 * Pairs a nullable list of possibly null CastCategoryList entries with a total, serving as the
 * result inside CastCategoryResponse.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class CategoryResult(

	@field:SerializedName("data")
	var data: List<CastCategoryList?>? = null,

	@field:SerializedName("total")
	val total: Int? = 0
) {
	override fun toString(): String {
		return "CategoryResult(data=$data, total=$total)"
	}
}
