/*
 * Carries the result of creating an album: the new album, a recipe, counts and whether it is paid.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AlbumCreation(
    val album_id: Int,
    val album: Album,
    val recipe: Recipe,
    @SerializedName("recipe_count")
    val recipe_count:Int,
    @SerializedName("pdf_no")
    val pdf_no:Int,
    @SerializedName("isPaid")
    val isPaid:Boolean
)
