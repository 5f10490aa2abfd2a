package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A badge of one deed area (memory, charity, health, mentorship).
 */
data class DeedList(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("badges_type") var badgesType: String? = null,
    @SerializedName("deed_type") var deedType: String? = null
) : Serializable
