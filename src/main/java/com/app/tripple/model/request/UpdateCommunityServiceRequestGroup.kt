/*
 * A Gson-mapped data class that holds one update to a community service group; @SerializedName on
 * each constructor property sets its JSON key, so Kotlin names can differ from the keys.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

/**
 * Several names differ from their keys: serviceId maps to "id", name to "title", date_Add to
 * "date_add". recipients is nullable but has no default, so callers must pass it, even as null.
 * The trailing optional fields default to null, and Gson by default leaves null fields out of the
 * JSON it writes.
 */
data class UpdateCommunityServiceRequestGroup(
        @SerializedName("id") var serviceId: Int,
        @SerializedName("title") var name: String,
        @SerializedName("description") var description: String,
        @SerializedName("image") var image: String,
        @SerializedName("location") var location: String,
        @SerializedName("foundation_category_id") var foundationCategoryId: Int,
        @SerializedName("is_proof_required") var isProofRequired: String,
        @SerializedName("is_public") var isPublic: String,
        @SerializedName("recipient_type") var recipientType: String,
        @SerializedName("recipients") var recipients: List<Int>?,
        @SerializedName("date_add") var date_Add: String,
        @SerializedName("date_end") var date_End: String,
        @SerializedName("frequency") var frequency: String,
        @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null,
        @SerializedName("placeId") var placeId : String ?= null,
        @SerializedName("formattedAddress") var formattedAddress : String ?= null,
        @SerializedName("latitude") var latitude : Double ?= null,
        @SerializedName("longitude") var longitude : Double ?= null,
        @SerializedName("zip_code") var zip_code : String ?= null
) {
}
