/*
 * Request body with a single role string, sent under the JSON key role.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeleteNoKRequest(
    @SerializedName("role")
    val role : String
)
