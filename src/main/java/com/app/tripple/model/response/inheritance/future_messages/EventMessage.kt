/*
 * Describes one event-driven message as Gson reads it. Unlike AutoMessage, event comes from the
 * JSON key event, and this type adds start_date and frequency. Frequency is a non-null Int, while
 * both dates stay raw strings.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class EventMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("event") val event: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("created_date") val date: String?,
    @SerializedName("recipients") val recipients: List<Recipient>?,
    @SerializedName("medias") val medias: List<FmMedia>?
) {

    /**
     * Lists the properties in declaration order, with startDate and frequency between event and
     * date.
     */
    override fun toString(): String =
        "EventMessage(" +
                "id=$id, " +
                "message=$message, " +
                "event=$event, " +
                "startDate=$startDate, " +
                "frequency=$frequency, " +
                "date=$date, " +
                "recipients=$recipients, " +
                "medias=$medias)"
}
