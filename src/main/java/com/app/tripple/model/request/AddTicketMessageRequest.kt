/*
 * Ticket id and chat text for a new ticket message; both non-null.
 */
package com.app.tripple.model.request

data class AddTicketMessageRequest(
    val ticket:Int,
    val chat:String
)
