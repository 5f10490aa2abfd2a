/*
 * Wraps the JSON "Cast" key, defaulting to an empty CastAnswer.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class CastAnswerResult(
    @SerializedName("Cast")
    var Cast: CastAnswer? = CastAnswer()
)
