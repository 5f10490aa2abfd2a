/*
 * Gson request body whose messageId field is sent under the key message_id.
 */
package com.app.tripple.model.request.zenlaTo

import com.google.gson.annotations.SerializedName

data class DeleteAutoMessageRequest(
    @SerializedName("message_id")
    var messageId: Int? = null
)
