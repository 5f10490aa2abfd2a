/*
 * Passes each notification-list API response straight to the fragment's
 * handleNotificationResponse, without checking whether the fragment's view is still alive.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.notification.NotificationListResponse

class NotificationResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<NotificationListResponse>) -> Unit {
    override fun invoke(response: ApiResponse<NotificationListResponse>) {

        fragment.handleNotificationResponse(response)
    }

}
