/*
 * Describes one media item; with no annotations, Gson uses these snake_case property names
 * directly as JSON keys.
 */
package com.app.tripple.model.request

data class Media(
    val duration: Int?,
    val file_size: Int?,
    val height: Int?,
    val media_type: String?,
    val media_url: String?,
    val thumbnail_url: String?,
    val width: Int?
)
