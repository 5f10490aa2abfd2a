/*
 * Holds one experience entry; with no annotations, each property name is also its JSON key.
 */
package com.app.tripple.model.response.profile

data class ExperienceResult(
    val category_id: Int,
    val category_name: String,
    val sub_category_id: Int,
    val sub_category_name: String,
    val tenure_in_months: Int,
    val tenure_in_years: Int,
    val user_exprerience_id: Int
)
