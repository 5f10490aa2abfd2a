/*
 * One role entry: Gson fills Role_maker from the JSON key role_maker, alongside an id, status,
 * creation date and will owners.
 */
package com.app.tripple.model.response.inheritance

import com.google.gson.annotations.SerializedName

data class DecisionMakerIamData(
    @SerializedName("role_maker")
    val Role_maker: String,
    val created_Date: String,
    val id: Int,
    val status: String,
    val will_owner: List<WillOwner>
)
