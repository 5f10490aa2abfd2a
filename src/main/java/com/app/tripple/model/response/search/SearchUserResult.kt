/*
 * Holds the matched users and a total count, defaulting to an empty list and zero.
 */
package com.app.tripple.model.response.search

import com.google.gson.annotations.SerializedName

data class SearchUserResult(
    @SerializedName("users")
    var users: List<SearchUserDetails>? = arrayListOf(),
    @SerializedName("total")
    var total: Int? = 0,
)
