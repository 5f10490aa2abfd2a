/*
 * Gson request body pairing a wish id with an is_add flag sent as a string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class WishesBookmarkRequest(
    @SerializedName("wish_id")
    var wishId: Int?,
   @SerializedName("is_add")
    var isAdd: String?

)
