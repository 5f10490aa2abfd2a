/*
 * Wraps a list of EventList under "data" plus a "total" count that defaults to 0.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class EventResult (@SerializedName("data")
                        var data: List<EventList>? = null,
                        @SerializedName("total")
                        val total: Int? = 0
)
