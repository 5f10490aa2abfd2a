/*
 * Gson-mapped selectable filter option whose snake_case JSON keys bind through SerializedName.
 */
package com.app.tripple.model.helper

import com.google.gson.annotations.SerializedName

/**
 * Properties are var so isSelected can be toggled in place; it defaults to false.
 */
data class DeedFilter(
    @SerializedName("filter_id")
    var filterId:Int? = 0,
    @SerializedName("filter_name")
    var filterName:String? = "",
    @SerializedName("is_selected")
    var isSelected:Boolean =false
)
