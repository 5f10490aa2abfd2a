/*
 * Gson-mapped charity record in which every field is nullable and has an empty or zero default.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class Charity(
    @SerializedName("created_date")
    val created_date: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("is_bookmarked")
    var is_bookmarked: Int? = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("is_donation_made")
    var is_donation_made: Int? = 0
)
