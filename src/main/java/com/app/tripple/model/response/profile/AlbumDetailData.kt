/*
 * Gson model for one album's details; media, recipients, non-members and creators arrive as lists
 * that stay null when the reply omits them, and is_public comes as a string.
 */
package com.app.tripple.model.response.profile

import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without running the constructor, so the "custom" default for recipient_type
 * holds only for instances created in code.
 */
data class AlbumDetailData(
    @SerializedName("album_id")
    val album_id: Int? = null,
    @SerializedName("album_name")
    val album_name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("is_public")
    val is_public: String,
    @SerializedName("medias")
    val albumMedia: List<AlbumMedia>? = null,
    @SerializedName("recipient")
    val recipient : MutableList<FriendsResult>? = null,
    @SerializedName("nonMembers")
    val nonMembers: List<NonMembersData>? = null,
    @SerializedName("created_by")
    val createdBy: List<CreatedBy>? = null,
    @SerializedName("recipient_type")
    val recipient_type: String? = "custom"
)
