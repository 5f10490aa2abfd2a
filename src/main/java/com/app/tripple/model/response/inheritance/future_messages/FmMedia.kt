package com.app.tripple.model.response.inheritance.future_messages

/**
 * A media file attached to a future message.
 */
typealias FmMedia = com.app.tripple.model.response.future_message.Medias
