package com.app.tripple.view.activities.chat

import com.app.tripple.utility.AppUtils

/**
 * Singleton callback that sends the user to the app's system settings screen.
 */
object StorageSettingsAction : () -> Unit {
    override fun invoke() {
        AppUtils.openAppSettings()
    }
}
