/*
 * Gson maps the like-list envelope: status fields at the top level, then a Result holding the
 * total count and one page of liking users.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

/**
 * A page of the users who liked a council question or answer.
 */
data class CouncilLikeResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: Result? = null
) {
    /**
     * likes is read from the JSON key data. Every field defaults to null when its key is absent.
     */
    data class Result(
        @SerializedName("total") var total: Int? = null,
        @SerializedName("data") var likes: List<Data>? = null
    ) {
        data class Data(
            @SerializedName("user_id") var userId: Int? = null,
            @SerializedName("first_name") var firstName: String? = null,
            @SerializedName("last_name") var lastName: String? = null,
            @SerializedName("username") var username: String? = null,
            @SerializedName("profile_pic") var profilePic: String? = null
        )
    }
}
