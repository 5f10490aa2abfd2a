/*
 * Gson model of a receipt action tied to a message by its timetoken.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class ReceiptMessageAction(
	@SerializedName("actionTimetoken")
	var actionTimeToken: Long? = null,

	@SerializedName("messageTimetoken")
	var messageTimetoken: Long? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("uuid")
	var uuid: String? = null,

	@SerializedName("value")
	var value: String? = null
)
