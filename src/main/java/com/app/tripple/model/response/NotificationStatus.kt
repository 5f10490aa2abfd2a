/*
 * Holds one user's notification and security settings as Gson reads them, pairing snake_case keys
 * with renamed properties, for example is_likes_push_on to isLikeEnabled.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

 /**
  * Only id and userId are numeric; every toggle stays a String, so callers compare text, not
  * booleans.
  */
 data class NotificationStatus(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("is_connections_push_on") val isConnectionEnabled: String,
    @SerializedName("is_likes_push_on") val isLikeEnabled: String,
    @SerializedName("is_comments_push_on") val isCommentEnabled: String,
    @SerializedName("is_mentions_push_on") val isMentionEnabled: String,
    @SerializedName("is_casts_push_on") val isCastEnabled: String,
    @SerializedName("deeds") val deeds: String,
    @SerializedName("charity") val charity: String,
    @SerializedName("wishes") val wishes: String,
    @SerializedName("casts") val casts: String,
    @SerializedName("two_factor") val twoFactor: String,
    @SerializedName("biometric") val biometric: String,
    @SerializedName("coe") val coe: String
)
