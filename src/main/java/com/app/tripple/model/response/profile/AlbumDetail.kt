/*
 * Gson envelope for an album detail reply: message, status flags and the "result" payload.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AlbumDetail(
    val message: String,
    @SerializedName("result")
    val albumDetail: AlbumDetailData,
    val status: Boolean,
    val statusCode: Int
)
