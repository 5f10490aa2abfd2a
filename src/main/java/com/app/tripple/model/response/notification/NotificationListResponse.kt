/*
 * Response envelope carrying a status flag, status code and message around one NotificationData
 * result.
 */
package com.app.tripple.model.response.notification

data class NotificationListResponse(
    val message: String,
    val result: NotificationData,
    val status: Boolean,
    val statusCode: Int
)
