/*
 * Wraps an album-list response; the JSON key result fills albumData, which is null when absent.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AlbumData(
    val message: String,
    @SerializedName("result")
    val albumData: AlbumDataList? = null,
    val status: Boolean,
    val statusCode: Int
)
