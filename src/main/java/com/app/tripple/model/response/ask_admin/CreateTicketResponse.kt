/*
 * Ticket-creation reply envelope whose result holds one entry of the same Data type as a
 * ticket-details list item.
 */
package com.app.tripple.model.response.ask_admin

data class CreateTicketResponse(
    val status: Boolean? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val result: Result? = null
){
    data class Result(
        val data : TicketDetailsResponse.Result.Data? = null
    )

}
