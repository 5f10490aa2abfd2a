/*
 * Media item fields: type, URLs, duration, size and dimensions, each nullable.
 */
package com.app.tripple.model.request

data class TimedMedia(
    val media_type: String?,
    val media_url: String?,
    val duration: Int?,
    val file_size: Int?,
    val height: Int?,
    val thumbnail_url: String?,
    val width: Int?
)
