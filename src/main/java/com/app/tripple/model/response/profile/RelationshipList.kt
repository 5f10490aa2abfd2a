/*
 * Holds the relationship results from the JSON "data" key, plus a users list that defaults to
 * empty.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class RelationshipList(
    @SerializedName("data") var list: List<RelationshipResult>?,
    @SerializedName("users") var users: List<User>? = ArrayList()
)
