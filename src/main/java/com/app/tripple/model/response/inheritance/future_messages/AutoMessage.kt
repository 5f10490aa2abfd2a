/*
 * Describes one auto message as Gson reads it from a list reply. The event property is filled from
 * the JSON key reply, not event, and created_date stays an unparsed string.
 */
package com.app.tripple.model.response.inheritance.future_messages

import com.google.gson.annotations.SerializedName

data class AutoMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("reply") val event: String?,
    @SerializedName("created_date") val date: String?,
    @SerializedName("recipients") val recipients: List<Recipient>?,
    @SerializedName("medias") val medias: List<FmMedia>?
) {

    /**
     * Prints each property under its Kotlin name, so the value read from reply appears as event.
     */
    override fun toString(): String =
        "AutoMessage(" +
                "id=$id, " +
                "message=$message, " +
                "event=$event, " +
                "date=$date, " +
                "recipients=$recipients, " +
                "medias=$medias)"
}
