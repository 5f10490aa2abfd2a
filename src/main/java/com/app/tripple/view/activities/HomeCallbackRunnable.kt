/*
 * Runs a deferred callback for the home screen, with the action chosen by constructor argument
 * order: (activity, isNotification) gives action 0, which passes the value to the charity index
 * listener and hides progress, and (isNotification, activity) gives action 1, which routes through
 * the feed listener. The primary constructor is private, so these two orders are the only ways to
 * pick an action.
 */
package com.app.tripple.view.activities

import com.app.tripple.listeners.FeedListener

class HomeCallbackRunnable private constructor(private val activity: HomeActivity,
    private val isNotification: Int?, private val action: Int): Runnable {

    constructor(activity: HomeActivity, isNotification: Int?) : this(activity, isNotification, 0)

    constructor(isNotification: Int?, activity: HomeActivity) : this(activity, isNotification, 1)

    override fun run() {
        when (action) {
            0 -> {
                // With no charity index listener set, progress is still hidden.
                if(activity.charityIndexListener!=null)
                    activity.charityIndexListener?.updateIndex(isNotification)
                activity.hideProgress()
            }
            else -> {
                // A value of 1 opens post creation, anything else hides the chat icon
                val feedListener: FeedListener? = activity.feedListener
                if (isNotification == null || isNotification != 1) {
                    feedListener?.hideChatIcon()
                } else {
                    feedListener?.createPost()
                }
            }
        }
    }
}
