/*
 * Gson body with one optional reply_id, which default Gson drops when null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ReplyDelete(
    @SerializedName("reply_id")
    var replyId: Int? = null
)
