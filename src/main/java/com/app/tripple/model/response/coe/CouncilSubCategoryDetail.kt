/*
 * Holds one subcategory's detail; "expierience" is kept as a string with default "0", and
 * is_follow is the only non-nullable property.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilSubCategoryDetail(
    @SerializedName("id") val id: Int?,
    @SerializedName("sub_category_name") val subCategoryName: String?,
    @SerializedName("expierience")  var expierience: String? = "0",
    @SerializedName("followers")  var followers: Int?,
    @SerializedName("is_follow")val is_follow:Int
    )
