/*
 * Maps a post's text, location and media from JSON; the media list is declared non-null.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class RippleItemResult(
    @SerializedName("ripple_text")
    val text: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("medias")
    val mediaList: List<Media>
)
