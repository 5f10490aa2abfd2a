/*
 * Gson model for one answer: id, description, links, an option answer id and a public flag, each
 * mutable and null when its JSON key is missing.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("description")
    var description: String ? = null,
    @SerializedName("url")
    var url: String ? = null,
    @SerializedName("img_url")
    var img_url: String ? = null,
    @SerializedName("option_answer_id")
    var answerId: String ? = null,
    @SerializedName("is_public")
    var isPublic: String ? = null,
)
