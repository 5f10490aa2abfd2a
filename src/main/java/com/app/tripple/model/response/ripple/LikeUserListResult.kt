/*
 * Pairs a list of Like entries with a total count; both are nullable.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class LikeUserListResult(

    @SerializedName("likes")
    val likes: List<Like>?,

    @SerializedName("total")
    val total: Int?
)
