/*
 * Gson maps the foundation category list and its total; these are typed non-null, yet Gson can
 * still leave them null when a key is missing.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.SerializedName

data class CategoryResponse(

    @SerializedName("foundation_categories")
    var foundationCategories: List<FoundationCategories>,

    @SerializedName("total")
    var total: Int
)
