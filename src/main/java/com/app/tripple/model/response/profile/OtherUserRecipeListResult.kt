/*
 * Holds another user's recipe list alongside a separate total count.
 */
package com.app.tripple.model.response.profile

data class OtherUserRecipeListResult(
    val recipes: List<Recipe>,
    val total: Int
)
