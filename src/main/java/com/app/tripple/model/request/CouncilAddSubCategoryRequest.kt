/*
 * Gson body for adding a subcategory to a category; name is sent under the key sub_category_name.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilAddSubCategoryRequest(
    @SerializedName("category_id")
    val categoryId: Int?,

    @SerializedName("sub_category_name")
    val name: String?,
)
