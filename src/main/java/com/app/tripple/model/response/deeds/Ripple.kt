/*
 * Holds one deed record that Gson fills by matching each property to its snake_case JSON key;
 * Serializable allows Java serialization of whole records.
 */
package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON keep values like deed_count "0.0" and user_id 0.
 */
data class Ripple(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("deed_count")
    var deed_count: String? = "0.0",
    @SerializedName("badges_category_type")
    var badges_category_type: String? = "",
    @SerializedName("badges_count")
    var badges_count: Double? = 0.0,
    @SerializedName("user_id")
    var user_id: Int = 0,
    @SerializedName("badges_type_count")
    var badges_type_count: Double? = 0.0,
    @SerializedName("badges_type")
    var badges_type: String? = "",
    @SerializedName("donation_amount")
    var donation_amount: String? = "",
    @SerializedName("amount_type")
    var amount_type: String? = "",
    @SerializedName("is_active")
    var is_active: String? = "",
    @SerializedName("created_date")
    var created_date: String? = "",
    @SerializedName("modified_date")
    var modified_date: String? = "",
    @SerializedName("description")
    var description: String? = ""
):Serializable
