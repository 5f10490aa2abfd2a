/*
 * Carries the body of a fundraiser-creation request, which Gson maps to the keys named in each
 * @SerializedName annotation rather than to the Kotlin property names.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: name is sent as title, description as story,
 * image as img and foundationCategoryId as fundraiser_category_id. amount and isPublic are
 * strings, and recipients defaults to an empty list rather than null.
 */
data class CreateFundraiserRequest(
    @SerializedName("title") var name: String,
    @SerializedName("story") var description: String,
    @SerializedName("img") var image: String?,
    @SerializedName("fundraiser_category_id") var foundationCategoryId: Int,
    @SerializedName("zip_code") var zipCode: String,
    @SerializedName("location") var location: String,
    @SerializedName("amount") var amount: String,
    @SerializedName("recipient_type") var recipientType: String?,
    @SerializedName("is_public") var isPublic: String,
    @SerializedName("pdf") var pdf: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("recipients") var recipients: List<Int>? = listOf(),
    @SerializedName("placeId") var placeId: String? = null,
    @SerializedName("formattedAddress") var formattedAddress: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData>? = null,
)
