/*
 * Describes a family tree recursively: each node has a value, an optional spouse and child nodes
 * of this same type.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class FamilyTreeResponse(
    @SerializedName("value") val value: String,
    @SerializedName("spouse") val spouse: String?,
    @SerializedName("child") val child: List<FamilyTreeResponse>?
)
