/*
 * Request body for editing a wish, with every property pinned to a JSON key by @SerializedName, so
 * renaming a Kotlin property does not change the wire format.
 */
package com.app.tripple.model.request

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.wishes.WishMedia
import com.google.gson.annotations.SerializedName

/**
 * Id, title, description, visibility, medias and recipientType must always be supplied; recipients
 * must be passed but may be null, and the non-member and location fields default to null. isPublic
 * is a String rather than a Boolean, so the request carries whatever text the caller sets.
 */
data class UpdateWishesRequest(
    @SerializedName("id")
    var wishId : Int,
    @SerializedName("wish_title")
    var wishTitle: String,
    @SerializedName("wish_description")
    var wishDescription: String,
    @SerializedName("is_public")
    var isPublic: String,
    @SerializedName("medias")
    var medias: List< WishMedia>,
    @SerializedName("recipients")
    var recipients: MutableList<Int>?,
    @SerializedName("recipient_type")
    var recipientType: String,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData>? = null,
    @SerializedName("placeId")
    var placeId: String? = null,
    @SerializedName("formattedAddress")
    var formattedAddress: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("zip_code")
    var zip_code: String? = null,
    @SerializedName("location")
    var location: String? = null
)
