package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson keeps these defaults; isSelected stays false unless JSON
 * sends "isSelected". A category without "special_id" (a regular one) keeps specialId null.
 */
data class CouncilCategory(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("category_name") val name: String? = "",
    @SerializedName("is_follow") val isFollow: Int? = 0,
    @SerializedName("special_id") val specialId: Int? = null,
    var isSelected: Boolean = false

) : Serializable
