/*
 * One foundation category with its id and name; is_selected is false when the JSON leaves it out.
 */
package com.app.tripple.model.response.foundation_list

import com.google.gson.annotations.SerializedName

data class FoundationCategories(
    @SerializedName("id")
    var id:Int,

    @SerializedName("category_name")
    var categoryName:String,

    @SerializedName("is_selected")
    var isSelected: Boolean = false
)
