package com.app.tripple.model.response.inheritance.future_messages

/**
 * A page of timed messages: the same envelope as the other future-message lists.
 */
typealias TimedMessageResponse = com.app.tripple.model.response.future_message.GetFutureMessageGenericResponse
