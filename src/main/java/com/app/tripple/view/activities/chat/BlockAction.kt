/*
 * Callback that forwards a block request to the chat activity under the key "BLOCK".
 */
package com.app.tripple.view.activities.chat

class BlockAction(
    private val activity: ChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.requestAction("BLOCK")
    }
}
