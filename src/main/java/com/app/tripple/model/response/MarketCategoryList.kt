/*
 * One market category row mapping JSON id and category_name.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class MarketCategoryList(@SerializedName("id") var id: Int, @SerializedName("category_name") var categoryName: String)
