/*
 * Gson model: album list, null when absent, plus a total count.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class AlbumDataList(
    @SerializedName("albums")
    val albumsList: List<Album>? = null,
    val total: Int
)
