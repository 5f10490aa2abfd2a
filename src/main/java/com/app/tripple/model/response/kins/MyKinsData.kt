/*
 * Gson-mapped holder for a user's primary and secondary kin plus birth, death and account-deletion
 * details; only the two kin references are var, so they can be swapped after parsing.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

data class MyKinsData(
    @SerializedName("primary_kin") var primaryKin: Kin?,
    @SerializedName("secondary_kin") var secondaryKin: Kin?,
    @SerializedName("birth_date") val birth_date: String,
    @SerializedName("deceased_date") val deceased_date: String,
    @SerializedName("is_deceased") val is_deceased: String? = "0",
    @SerializedName("account_delete_date") val account_delete_date: String,
    @SerializedName("delete_in_days") val delete_in_days: Int? = 0,
    @SerializedName("username") val username: String

)
