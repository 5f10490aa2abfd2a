/*
 * Holds the fields for posting a cast. Gson writes the last two under their explicit names, and
 * both default to null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class PostCastRequest(
    val answer_id: String?,
    val cast_id: Int,
    val description: String?,
    val is_public: String,
    @SerializedName("img_url") var img_url: String? = null,
    @SerializedName("url") var url: String? = null
)
