/*
 * Holds one entry of an event listing as Gson parses it, with each property bound to the JSON key
 * in its @SerializedName. EventResult carries a list of these, and EventDetail has the same fields
 * plus medias.
 */
package com.app.tripple.model.response

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.CreatedBy
import com.app.tripple.model.response.profile.FriendsList
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so absent keys stay null and callers
 * must check for null.
 */
data class EventList(@SerializedName("id")
                     var id: Int? = null,

                     @SerializedName("user_id")
                     var user_id: Int? = null,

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
                     var recipients: List<FriendsList>? = null
)
