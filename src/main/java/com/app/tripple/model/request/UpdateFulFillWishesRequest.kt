package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Edits the story and media of a wish fulfilment, found by its donation id.
 */
data class UpdateFulFillWishesRequest(
    @SerializedName("description") var wishDescription: String,
    @SerializedName("medias") var medias: List<MediaRequest>,
    @SerializedName("donation_id") var donationId: Int
)
