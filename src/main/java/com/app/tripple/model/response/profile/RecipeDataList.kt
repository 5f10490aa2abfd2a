/*
 * Maps the "recipes" array to recipeList alongside a total count.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class RecipeDataList(
    @SerializedName("recipes")
    val recipeList: List<Recipe>?= null,
    val total: Int
)
