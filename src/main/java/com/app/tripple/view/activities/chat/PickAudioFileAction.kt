/*
 * Callback that asks the chat activity to start its audio file picker.
 */
package com.app.tripple.view.activities.chat

class PickAudioFileAction(
    private val activity: ChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.pickAudioFile()
    }
}
