/*
 * Holds one recipe as Gson parses it from JSON, with its media, creators, recipients and
 * non-members. Fields without @SerializedName use their own snake_case names as the JSON keys.
 */
package com.app.tripple.model.response.profile

import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.future_messages.Recipient
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Recipe(
    var recipe_id : Int,
    val recipe_name: String,
    val description: String,
    val is_public: String,
    @SerializedName("isInherited") val isInherited: String? = "0",
    @SerializedName("medias") val medias: List<RecipeMedia>? = null,
    @SerializedName("created_by") val createdBy: List<RecipeCreatedBy>?= null,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("modified_date") val modifiedDate: String ?= "",
    val recipient_type: String? = "",
    @SerializedName("recipients") val recipients: List<Recipient>? = null,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null
):Parcelable
