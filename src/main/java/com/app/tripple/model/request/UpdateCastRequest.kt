/*
 * Mutable cast-update fields, all nullable and defaulting to null, mapped by Gson to snake_case
 * keys.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class UpdateCastRequest(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("cast_id")
    var castId: Int? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("answer_id")
    var answerId: String? = null,

    @field:SerializedName("is_public")
    var publicId: String? = null,
    @field:SerializedName("img_url")
    var img_url: String? = null,
    @field:SerializedName("url")
    var url: String? = null
)
