/*
 * Wraps a message receipt under the JSON key receipt for Gson.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class MessageAction(@SerializedName("receipt")
                   var receipt: MessageReceipt? = null)
