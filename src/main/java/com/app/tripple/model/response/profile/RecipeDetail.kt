/*
 * Gson maps a response envelope here, reading the JSON "result" object into albumDetail.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class RecipeDetail(
    val message: String,
    @SerializedName("result")
    val albumDetail: RecipeDetailData,
    val status: Boolean,
    val statusCode: Int
)
