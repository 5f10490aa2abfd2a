/*
 * Status envelope for a recipe list; a plain class, so no generated equals or copy.
 */
package com.app.tripple.model.response.profile

class GetOtherUserRecipeListResponse(
    val message: String,
    val result: OtherUserRecipeListResult,
    val status: Boolean,
    val statusCode: Int
)
