/*
 * Holds one post as Gson maps it from JSON, each property tied to its wire key. Every property is
 * mutable and nullable, so a missing key leaves null instead of failing.
 */
package com.app.tripple.model.response.ripple

import com.app.tripple.model.request.Tag
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization walks every field, so the Media list and Tag held here must also be
 * serializable when written.
 */
class Ripple(
    @SerializedName("created_date")
    var createdDate: String?,

    @SerializedName("last_liked_by")
    var lastLikedBy: String?,

    @SerializedName("last_liked_by_user_id")
    var lastLikedByUserId: Int?,

    @SerializedName("location")
    var location: String?,

    @SerializedName("medias")
    var medias: List<Media>?,

    @SerializedName("ripple_id")
    var rippleId: Int?,

    @SerializedName("ripple_text")
    var rippleText: String?,

    @SerializedName("total_comments")
    var totalComments: Int?,

    @SerializedName("total_likes")
    var totalLikes: Int?,

    @SerializedName("visibility")
    var postVisibility: String?,

    @SerializedName("tags")
    var tags: Tag? = null,

    @SerializedName("type")
    var type: String? = null

): Serializable
