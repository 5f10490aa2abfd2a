package com.app.tripple.push_notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a push notification carries to the screen it opens: the text, the numeric type that picks
 * the screen, the record's id and, for chat pushes, the channel and the sender's FCM token.
 * category is set afterwards for the types that send one.
 */
@Parcelize
data class NotificationModel(
    val messageBody: String? = null,
    val notificationType: Int? = null,
    val dataId: Int? = null,
    val question_title: String? = null,
    val url: String? = null,
    val channelName: String? = null,
    val sender_fcm: String? = null,
    var category: String? = null
) : Parcelable
