/*
 * Holds one relationship entry parsed by Gson; the JSON relationship_name value lands in reason.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class RelationshipResult(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("relationship_name")
    var reason: String? = null,


    )
