package com.app.tripple.model.response.inheritance.future_messages

/**
 * A recipient of a future message, album or recipe: first_name, last_name, profile_pic,
 * is_deceased and user_id.
 */
typealias Recipient = com.app.tripple.model.response.future_message.FutureMessageGenericRecipient
