/*
 * Plain class, not a data class, holding experience text and category name.
 */
package com.app.tripple.model.response.profile

class ProfileExperienceResult(
    val experience: String,
    val category_name: String
)
