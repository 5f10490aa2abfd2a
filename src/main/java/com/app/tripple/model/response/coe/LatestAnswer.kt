/*
 * Gson model for one answer that maps snake_case JSON keys to camelCase properties; likes and
 * answerId are var, so they can be updated after parsing.
 */
package com.app.tripple.model.response.coe

import com.app.tripple.model.request.Tag
import com.app.tripple.model.response.profile.CreatedBy
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when this constructor runs, and createdBy has none, so it must always be
 * supplied.
 */
data class LatestAnswer constructor(
    @SerializedName("tags") val tags: Tag? = null,
    @SerializedName("likes") var likes: Int? = 0,
    @SerializedName("answer_id") var answerId: Int? = 0,
    @SerializedName("answer") val answer: String? = "",
    @SerializedName("created_date") val createdDate: String? = "",
    @SerializedName("created_by") val createdBy: CreatedBy
)
