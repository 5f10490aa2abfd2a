package com.app.tripple.model.request

import android.os.Parcelable
import com.app.tripple.model.response.UserTag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * The users tagged in a post, comment or answer, under the JSON key "tags".
 */
@Parcelize
data class Tag(
    @SerializedName("tags")
    var tags: List<UserTag>? = null
) : Parcelable, Serializable
