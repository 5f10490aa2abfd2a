/*
 * Gson request body identifying one request by its required integer request_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class RejectPendingNoKRequest(
    @SerializedName("request_id")
    val requestId: Int

)
