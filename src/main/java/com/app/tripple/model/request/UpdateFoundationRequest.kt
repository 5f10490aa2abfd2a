package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * A foundation's edited fields, keyed as on creation plus foundation_id.
 */
data class UpdateFoundationRequest(
    @SerializedName("foundation_id") var foundationId: Int,
    @SerializedName("name") var name: String,
    @SerializedName("description") var description: String,
    @SerializedName("image") var image: String?,
    @SerializedName("foundation_category_id") var foundationCategoryId: Int,
    @SerializedName("url") var url: String,
    @SerializedName("placeId") var placeId: String? = null,
    @SerializedName("formattedAddress") var formattedAddress: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("zip_code") var zip_code: String? = null,
    @SerializedName("location") var location: String? = null
)
