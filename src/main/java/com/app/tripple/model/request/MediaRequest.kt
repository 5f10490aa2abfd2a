/*
 * Sends one media item's type and URL; thumbnail_url defaults to an empty string when the caller
 * leaves it out.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class MediaRequest(
    @SerializedName("media_type") var mediaType: String,
    @SerializedName("media_url") var mediaUrl: String,
    @SerializedName("thumbnail_url") var mediaThumbnail: String? = ""
)
