/*
 * One religion entry; Gson matches JSON keys to these snake_case property names.
 */
package com.app.tripple.model.response.profile

data class Religion(
    val created_date: String,
    val id: Int,
    val religion_name: String
)
