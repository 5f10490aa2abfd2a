/*
 * Gson-mapped record for one decision-maker entry: an id, primary and secondary maker lists, and
 * separate lists read from the primary_maker_not_exist and secondary_maker_not_exist JSON keys.
 */
package com.app.tripple.model.response.inheritance

import com.google.gson.annotations.SerializedName

data class DecisionMakerData(
    val id: Int,
    val primary_maker: List<PrimaryMaker>? = null,
    val secondary_maker: List<SecondaryMaker>? = null,
    @SerializedName("primary_maker_not_exist")
    val primary_maker_not_exist: List<PrimaryMaker>? = ArrayList(),
    @SerializedName("secondary_maker_not_exist")
    val secondary_maker_not_exist: List<SecondaryMaker>? = ArrayList()
)
