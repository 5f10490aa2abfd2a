/*
 * Gson model of a JSON reply that lists support tickets: the outer object carries status, code and
 * message, and result holds the ticket list, a total, and each ticket's last message.
 */
package com.app.tripple.model.response.ask_admin

import com.google.gson.annotations.SerializedName

data class TicketListResponse(
    val status: Boolean? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val result: Result? = null
) {
    data class Result(
        @SerializedName("data")
        val ticketLists: List<Data>? = null,
        val total: Int? = null
    ) {
        data class Data(
            val id: Int? = null,
            val title: String? = null,
            @SerializedName("last_msg")
            val lastMsg: LastMsg? = null
        ) {
            data class LastMsg(
                val chat: String? = null,
                @SerializedName("user_id")
                val userId: Int? = null,
                @SerializedName("created_date")
                val createdDate: String? = null
            )
        }
    }
}
