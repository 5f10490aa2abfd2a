/*
 * Callbacks the notification list raises for a row click, an accept or ignore on a
 * deceased-connection confirmation, and a delete tap, each with the row position.
 */
package com.app.tripple.adapter.notification

import com.app.tripple.model.response.notification.Notification

interface NotificationInterface {
    fun notificationClick(notificationData: Notification, position: Int, notificationType: String)
    fun deceasedConfirmationNotification(
        notification: Notification,
        position: Int,
        accept: Boolean
    )

    fun notificationDelete(notificationData: Notification, position: Int)
}
