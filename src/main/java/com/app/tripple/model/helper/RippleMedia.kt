/*
 * Gson-mapped media item carrying type, URLs, duration, dimensions and file size.
 */
package com.app.tripple.model.helper

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so Kotlin callers must pass all seven values, while Gson leaves any key missing
 * from the JSON as null.
 */
data class RippleMedia(
    @SerializedName("media_type")
    var mediaType: String?,
    @SerializedName("media_url")
    var mediaUrl: String?,
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String?,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("width")
    var width: Int?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("file_size")
    var fileSize: Int?
)
