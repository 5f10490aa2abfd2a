/*
 * Wraps the response, mapping its "result" object to albumData, which holds the recipes.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class RecipeData(
    val message: String,
    @SerializedName("result")
    val albumData: RecipeDataList?= null,
    val status: Boolean,
    val statusCode: Int
)
