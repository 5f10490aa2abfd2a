/*
 * Wraps the event-detail list, which is read from the JSON key "message" rather than "data".
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class EventDetailResult (@SerializedName("message")
                              var data : List<EventDetail>? = null)
