/*
 * Describes one media attachment whose JSON keys are snake_case. A Kotlin caller must pass the
 * type and URL, while the thumbnail defaults to null and the numbers default to zero.
 */
package com.app.tripple.model.request.zenlaTo

import com.google.gson.annotations.SerializedName

data class  MessageMedia(
    @SerializedName("media_type") val mediaType: String,
    @SerializedName("media_url") val mediaUrl: String,
    @SerializedName("thumbnail_url") val thumUrl: String?=null,
    @SerializedName("duration") val duration: Int=0,
    @SerializedName("width") val width: Int=0,
    @SerializedName("height") val height: Int=0,
    @SerializedName("file_size") val fileSize: Int=0
)
