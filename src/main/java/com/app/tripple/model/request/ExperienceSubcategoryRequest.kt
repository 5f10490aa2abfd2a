/*
 * Carries the paging and filter parameters for a subcategory listing request.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. searchSubcategory is sent under the key search_text.
 */
data class ExperienceSubcategoryRequest(
    @SerializedName("page_no")
    var pageNo:Int?,
    @SerializedName("page_size")
    var pageSize: Int?,
    @SerializedName("category_id")
    var categoryId: Int?,
    @SerializedName("search_text")
    var searchSubcategory: String?

)
