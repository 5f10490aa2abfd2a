/*
 * Ticket-details reply envelope with all fields nullable, whose result holds a list of chat
 * entries and a total count.
 */
package com.app.tripple.model.response.ask_admin

import com.google.gson.annotations.SerializedName

data class TicketDetailsResponse(
    val status: Boolean? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val result: Result? = null
) {
    data class Result(
        val data: List<Data>? = null,
        val total: Int? = null
    ) {
        /**
         * One chat entry; the snake_case JSON keys user_id and created_date map onto camelCase
         * properties.
         */
        data class Data(
            val id: Int? = null,
            val chat: String? = null,
            @SerializedName("user_id")
            val userId: Int? = null,
            @SerializedName("created_date")
            val createdDate: String? = null,
        )
    }


}
