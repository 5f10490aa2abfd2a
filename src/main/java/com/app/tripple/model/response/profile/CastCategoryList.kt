/*
 * Holds one cast category parsed by Gson from snake_case JSON keys, with every field nullable or
 * defaulted.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing "is_selected" key leaves isSelected false.
 */
data class CastCategoryList(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("category_name")
	var category_name: String? = null,

	@field:SerializedName("is_active")
	var is_active: String? = null,

	@field:SerializedName("created_date")
	var created_date: String? = null,

	@field:SerializedName("modified_date")
	var modified_date: String? = null,

	@field:SerializedName("frequency")
	var frequency: Int? = null,

	@field:SerializedName("is_selected")
	var isSelected: Boolean = false
)
