/*
 * Gson model pairing the nullable "data" list of follow entries with the reported "total".
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class MySubCategoryFollowResult constructor(
    @SerializedName("data") val list: List<MySubCategoryFollow>?,
    @SerializedName("total") val total: Int
)
