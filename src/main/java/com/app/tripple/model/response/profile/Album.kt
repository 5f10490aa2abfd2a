/*
 * Holds one album as Gson parses it from a server response: its media, creators, recipients and
 * non-members. Being Parcelable, it can be passed between Android components in a Bundle or
 * Intent. Flags such as is_public and isInherited are strings, not booleans.
 */
package com.app.tripple.model.response.profile

import android.os.Parcelable
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.future_messages.Recipient
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties without SerializedName, such as album_id, match JSON keys by their own names.
 * nonMembers is the only var, so it can be replaced after parsing.
 */
@Parcelize
data class Album(
    val album_id: Int,
    val album_name: String,
    val description: String,
    val is_public: String,
    @SerializedName("isInherited")
    val isInherited: String? = "0",
    @SerializedName("medias")
    val medias: List<AlbumMedia>? = null,
    @SerializedName("created_by")
    val createdBy: List<CreatedBy>? = null,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("modified_date")
    val modifiedDate: String? = "",
    val recipient_type: String?="",
    @SerializedName("recipients")
    val recipients: List<Recipient>? = null,
    @SerializedName("nonMembers")
    var nonMembers:List<NonMembersData>? = null

) : Parcelable
