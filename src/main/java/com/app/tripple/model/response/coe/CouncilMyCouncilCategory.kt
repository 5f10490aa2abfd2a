package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A council category the user follows, with the followed sub-categories under it.
 */
data class CouncilMyCouncilCategory(
    @SerializedName("id") val categoryId: Int? = 0,
    @SerializedName("category_name") val categoryName: String? = "",
    @SerializedName("sub_category") val subCategory: List<CouncilMyCouncilSubCategory>? = null
) : Serializable
