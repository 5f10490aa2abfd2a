/*
 * Gson request body for creating a ripple post, with every field optional; because it is
 * Serializable it can go through Java serialization, which works only if any non-null Media and
 * Tag values are serializable too.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.ripple.Media
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RipplePostCreationRequest(
    @SerializedName("ripple_id")
    var rippleId: Int? = null,
    @SerializedName("ripple_text")
    var rippleText: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("medias")
    var medias: List<Media>? = null,
    @SerializedName("visibility")
    var visibility: String? = null,
    @SerializedName("tags")
    val tags: Tag? = null
) : Serializable
