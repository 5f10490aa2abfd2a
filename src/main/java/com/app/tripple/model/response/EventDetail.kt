/*
 * Holds one event as Gson parses it from a response, with each property bound to the JSON key in
 * its @SerializedName. It has the same fields as EventList plus medias, and EventDetailResult
 * carries a list of these.
 */
package com.app.tripple.model.response

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.future_message.Medias
import com.app.tripple.model.response.profile.CreatedBy
import com.app.tripple.model.response.profile.FriendsList
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the payload stays null; only medias is
 * a val and cannot be reassigned.
 */
data class EventDetail(@SerializedName("id")
                       var id: Int? = null,

                       @SerializedName("user_id")
                       var user_id:Int? = null,

                       @SerializedName("message")
                       var message: String? = null,

                       @SerializedName("created_date")
                       var created_date : String? = null,

                       @SerializedName("event")
                       var event: String? = null,

                       @SerializedName("nonMembers")
                       var nonMembers: List<NonMembersData>? = null,

                       @SerializedName("created_by")
                       var created_by: List<CreatedBy>? = null,

                       @SerializedName("recipients")
                       var recipients: List<FriendsList>? = null,
                       @SerializedName("medias")
                       val medias: List<Medias>? = null
)
