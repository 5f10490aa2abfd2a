/*
 * Holds one recipe's fields as Gson reads them, each bound to its JSON key by SerializedName, with
 * every field nullable.
 */
package com.app.tripple.model.response.profile

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

data class RecipeDetailData (
    @SerializedName("recipe_id") val recipe_id: Int? = null,
    @SerializedName("recipe_name") val recipe_name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("is_public") val is_public: String? = "1",
    @SerializedName("medias") var albumMedia: List<RecipeMedia?>? = null,
    @SerializedName("recipient") val recipient: MutableList<FriendsResult>? = null,
    @SerializedName("nonMembers") val nonMembers: List<NonMembersData>? = null,
    @SerializedName("created_by") val createdBy: List<CreatedBy>? = null,
    @SerializedName("recipient_type") val recipient_type: String? = "custom"
)
