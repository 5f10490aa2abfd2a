/*
 * Gson-mapped page of market categories: a total count and the data list.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class MarketCategory(
	@SerializedName("total")
	var total: Int? = 0,
	@SerializedName("data")
	var marketCategoryList: List<MarketCategoryList>? = ArrayList()
)
