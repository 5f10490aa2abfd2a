/*
 * Describes one subcategory with its follower count and follow flag; experience is read from the
 * JSON key spelled expierience.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilAddSubCategory(
    @SerializedName("id") val id: Int?,
    @SerializedName("sub_category_name") val subCategoryName: String?,
    @SerializedName("expierience") val experience: Float?,
    @SerializedName("followers") val followers: Int?,
    @SerializedName("is_follow") val isFollow: Int?,
)
