/*
 * Maps a status envelope around a Result payload; fields are mutable and only result is declared
 * nullable.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

class RippleMyPostsResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: Result?,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int
)
