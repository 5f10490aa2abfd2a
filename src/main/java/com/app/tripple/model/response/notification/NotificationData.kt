/*
 * Wraps a notification list with its total, unread and unseen counts; only unseen is mutable.
 */
package com.app.tripple.model.response.notification

data class NotificationData(
    val notifications: List<Notification>,
    val total: Int,
    val unread: Int,var unseen: Int
)
