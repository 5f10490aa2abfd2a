/*
 * Gson body for adding a subcategory under a category id; both fields are mutable and nullable.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class AddSubcategoryRequest(
    @SerializedName("category_id")
    var categoryId : Int?,

    @SerializedName("sub_category_name")
    var subCategoryName :String?
)
