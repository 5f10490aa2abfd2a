/*
 * One experience entry from a delete reply: category, sub-category and tenure split into years and
 * months.
 */
package com.app.tripple.model.response.profile

data class DeleteExperienceResult(
    val category_id: Int,
    val category_name: String,
    val sub_category_id: Int,
    val sub_category_name: String,
    val tenure_in_months: Int,
    val tenure_in_years: Int,
    val user_exprerience_id: Int
)
