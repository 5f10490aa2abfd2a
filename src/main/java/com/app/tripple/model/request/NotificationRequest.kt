/*
 * Gson request body of user settings in which every flag, the push toggles and the security
 * options alike, is sent as a String, not a Boolean.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @SerializedName("is_connections_push_on")
    var isConnectionEnabled: String,
    @SerializedName("is_likes_push_on")
    var isLikeEnabled: String,
    @SerializedName("is_comments_push_on")
    var isCommentEnabled: String,
    @SerializedName("is_mentions_push_on")
    var isMentionEnabled: String,
    @SerializedName("is_casts_push_on")
    var isCastEnabled: String,
    @SerializedName("deeds")
    var deeds: String,
    @SerializedName("charity")
    var charity: String,
    @SerializedName("wishes")
    var wishes: String,
    @SerializedName("casts")
    var casts: String,

    @SerializedName("two_factor")
    var twoFactor: String,
    @SerializedName("biometric")
    var biometric: String,
    @SerializedName("coe")
    var coe: String,
)
