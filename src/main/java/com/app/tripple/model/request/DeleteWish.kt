/*
 * Request body with one integer, serialized under the snake_case key wish_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeleteWish(
    @SerializedName("wish_id")
    var wishId: Int
)
