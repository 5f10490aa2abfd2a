/*
 * Callback that forwards an unfriend request to the chat activity under "UNFRIEND".
 */
package com.app.tripple.view.activities.chat

class UnfriendAction(
    private val activity: ChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.requestAction("UNFRIEND")
    }
}
