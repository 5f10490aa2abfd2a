package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * One experience row as the add-experience form fills it.
 */
data class AddExperienceRequest(
    @SerializedName("category_id") var category: Int? = null,
    @SerializedName("sub_category_id") var sub_category: Int? = null,
    @SerializedName("tenure_in_months") var tenure_months: Double? = null,
    @SerializedName("tenure_in_years") var tenure_years: Double? = null
)
