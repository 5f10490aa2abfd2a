/*
 * Gson model of one chat channel. The read and delete markers are strings defaulting to "0", and
 * the members, chat list and unread count can be replaced after parsing.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class ChannelList(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("last_read")
        val last_read: String = "0",
        @SerializedName("last_delete")
        val last_delete: String = "0",
        @SerializedName("members")
        var members: List<Members>? = null,
        @SerializedName("chat_list")
        var chatListResp: ModelChatResponse? = null,
        @SerializedName("unReadCount")
        var unReadCount: Long? = 0
)
