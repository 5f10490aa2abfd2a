/*
 * Request body naming the record to delete by its id, which is null unless set.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeleteCastRequest(
    @SerializedName("id")
    var id: Int? = null
)
