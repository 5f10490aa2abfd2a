/*
 * Opens the WelteZo default activity from the chat screen and waits for its result under request
 * code 1001.
 */
package com.app.tripple.view.activities.chat

import com.weltezo.view.activity.WelteZoLauncher

class ImageGalleryLaunchAction(
    private val activity: ChatActivity,
) : () -> Unit {
    override fun invoke() {
        // The second argument is true for every imageSheetType except 1.
        val intent = WelteZoLauncher.launchDefaultActivity(
            activity,
            activity.imageSheetType != 1
        )
        activity.startActivityForResult(intent, 1001)
    }
}
